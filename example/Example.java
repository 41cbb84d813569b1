// Plays the game's part on the stand-ins in stubs/: loads the mod as Forge would, then one player fells a tree.

import de.jalrobex.lumberjack.Lumberjack;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.command.CommandHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;

public class Example {

	public static void main(String[] args) throws Exception {
		CommandHandler commands = new CommandHandler();
		// Runs init and then serverStarting, so the event handler is on the bus and the lj command
		// is in commands before the player below is built and joins.
		Loader.load(Lumberjack.class, commands);

		// A column of three logs, leaves on top, and a neighbour's log touching only through leaves.
		World world = new World();
		BlockLog log = new BlockLog();
		BlockLeaves leaves = new BlockLeaves();
		for(int y = 0; y < 3; y++) {
			world.setBlock(new BlockPos(0, y, 0), log);
		}
		world.setBlock(new BlockPos(0, 3, 0), leaves);
		world.setBlock(new BlockPos(1, 3, 0), leaves);
		// This log at x = 2 shares no face with a trunk log; it reaches the column only across the
		// leaves at (1,3,0) and (0,3,0).
		world.setBlock(new BlockPos(2, 3, 0), log);

		EntityPlayer player = new EntityPlayer(world, "Steve");
		ItemStack axe = new ItemStack(new ItemAxe());
		player.heldItem = axe;
		// Joining is posted by hand, because the stub constructor posts only EntityConstructing.
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player, world));
		// Each argument is one chat line, such as "/lj disable", and all of them run before the
		// click.
		for(String line : args) {
			commands.execute(player, line);
		}

		BlockPos bottom = new BlockPos(0, 0, 0);
		// The click goes first because BreakSpeed carries no position, only the player, the block
		// and the speed.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, bottom, world));
		PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, log, 8.0F);
		MinecraftForge.EVENT_BUS.post(speed);
		System.out.println("break speed: " + speed.newSpeed + " (original " + speed.originalSpeed + ")");
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, bottom, log, player));
		// The stub bus only calls listeners, so the broken block is removed by hand here, as the
		// game does after the event.
		world.func_175655_b(bottom, true);
		System.out.println("blocks left: " + world.blockCount());
		System.out.println("axe damage: " + axe.getDamage());
	}

}
