/*
 * Drives the mod through the stub game: loadMod loads it once into the shared CommandHandler, then
 * each test builds worlds and players, runs chat commands or posts events on the static Forge bus,
 * and checks replies, the cut-down flag, blocks left, axe damage or break speed. Player names
 * differ between tests, which keeps apart anything stored by name.
 */
package de.jalrobex.lumberjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.jalrobex.lumberjack.extended.ExtendedPlayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.command.CommandHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

public class LumberjackTest {

	/**
	 * Shared by all tests; loadMod registers the lj command into it once.
	 */
	private static final CommandHandler commands = new CommandHandler();
	private static final BlockLog LOG = new BlockLog();
	private static final String USAGE = "Wrong usage. Use /lj [enable/disable]";

	/** A player whose chat lines are kept. */
	static class Player extends EntityPlayer {
		/**
		 * Filled in order by the override below instead of being printed.
		 */
		final List<String> chat = new ArrayList<>();

		Player(World world, String name) {
			super(world, name);
			// Each test player starts with a fresh axe at zero damage, set before joining; tests
			// that want another item replace heldItem afterwards.
			heldItem = new ItemStack(new ItemAxe());
			MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(this, world));
		}

		@Override
		public void func_145747_a(ChatComponentText message) {
			chat.add(message.toString());
		}

		/**
		 * True means felling is on: "/lj enable" sets it true in commandSetsFlagAndReplies.
		 */
		boolean cutDown() {
			return ExtendedPlayer.get(this).getCutDown();
		}
	}

	@BeforeClass
	public static void loadMod() throws Exception {
		// Runs once per class because Loader.load adds another handler to the static bus on every
		// run, so loading per test would handle each event more than once.
		Loader.load(Lumberjack.class, commands);
	}

	/**
	 * A trunk of four logs at x = z = 0, a side log in each of the four directions at y = 2,
	 * leaves above the trunk and beside those leaves, and beyond each side leaf a neighbouring
	 * tree's log that touches it only through the leaves: 17 blocks.
	 */
	private static World tree() {
		World world = new World();
		for(int y = 0; y < 4; y++) {
			world.setBlock(new BlockPos(0, y, 0), LOG);
		}
		Block leaves = new BlockLeaves();
		world.setBlock(new BlockPos(0, 4, 0), leaves);
		// Unit x,z offsets; the neighbouring logs sit at twice them, so each one touches only its
		// own side leaf.
		int[][] sides = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
		for(int[] side : sides) {
			world.setBlock(new BlockPos(side[0], 2, side[1]), LOG);
			world.setBlock(new BlockPos(side[0], 4, side[1]), leaves);
			world.setBlock(new BlockPos(2 * side[0], 4, 2 * side[1]), LOG);
		}
		return world;
	}

	private static float breakSpeed(EntityPlayer player, World world, BlockPos pos) {
		// The click comes first because BreakSpeed carries no position; its newSpeed starts at
		// 14.0F.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, pos, world));
		PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, LOG, 14.0F);
		MinecraftForge.EVENT_BUS.post(speed);
		return speed.newSpeed;
	}

	@Test
	public void commandSetsFlagAndReplies() throws Exception {
		Player player = new Player(new World(), "commander");
		commands.execute(player, "/lj disable");
		assertFalse(player.cutDown());
		commands.execute(player, "/lj enable");
		assertTrue(player.cutDown());
		assertEquals("[Cutdown disabled, Cutdown enabled]", player.chat.toString());
	}

	@Test
	public void wrongUsageKeepsFlag() throws Exception {
		Player player = new Player(new World(), "typist");
		// Disabling first means a malformed line that turned felling on would show up as true.
		commands.execute(player, "/lj disable");
		player.chat.clear();
		// No argument, an extra word and a capitalised word each count as wrong usage.
		for(String line : new String[] {"/lj", "/lj enable now", "/lj Enable"}) {
			commands.execute(player, line);
			assertFalse(line, player.cutDown());
		}
		assertEquals(3, player.chat.size());
		for(String reply : player.chat) {
			assertEquals(USAGE, reply);
		}
	}

	@Test
	public void nonPlayerSenderGetsNoReply() throws Exception {
		List<String> replies = new ArrayList<>();
		// A lambda works as sender because ICommandSender has one method; it is not a player, so
		// not even the usage line is expected.
		commands.execute(message -> replies.add(message.toString()), "/lj enable");
		assertTrue(replies.isEmpty());
	}

	@Test
	public void axeFellsTreeAboveAndBeside() {
		World world = tree();
		Player player = new Player(world, "feller");
		BlockPos pos = new BlockPos(0, 1, 0);
		// Only the event is posted; breaking at y = 1 should take 8 of the 17 blocks, keep the log
		// below and the neighbour's log, and wear the axe by 6.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, LOG, player));
		assertEquals(9, world.blockCount());
		assertTrue(world.func_180495_p(new BlockPos(0, 0, 0)) instanceof BlockLog);
		assertTrue(world.func_180495_p(new BlockPos(2, 4, 0)) instanceof BlockLog);
		assertEquals(6, player.func_71045_bC().getDamage());
	}

	@Test
	public void nothingFelledWhenSneakingWithoutAxeOrDisabled() throws Exception {
		// Each player gets its own tree, so one felling cannot change another player's count.
		Player sneaking = new Player(tree(), "sneaker");
		sneaking.sneaking = true;
		Player unarmed = new Player(tree(), "unarmed");
		unarmed.heldItem = new ItemStack(new Item());
		Player disabled = new Player(tree(), "disabled");
		commands.execute(disabled, "/lj disable");
		for(Player player : new Player[] {sneaking, unarmed, disabled}) {
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.field_70170_p, new BlockPos(0, 1, 0), LOG, player));
			// A count of 17 means no block was taken; the player's name labels a failing case.
			assertEquals(player.func_70005_c_(), 17, player.field_70170_p.blockCount());
		}
	}

	@Test
	public void clickMeasuresTreeAndSlowsBreaking() {
		World world = tree();
		assertEquals(2.0F, breakSpeed(new Player(world, "clicker"), world, new BlockPos(0, 1, 0)), 0.0F);
	}

	@Test
	public void speedStaysOriginalWhenDisabledSneakingOrWithoutAxe() throws Exception {
		World world = tree();
		Player disabled = new Player(world, "slowpoke");
		commands.execute(disabled, "/lj disable");
		assertEquals(14.0F, breakSpeed(disabled, world, new BlockPos(0, 1, 0)), 0.0F);
		Player sneaking = new Player(world, "creeper");
		sneaking.sneaking = true;
		assertEquals(14.0F, breakSpeed(sneaking, world, new BlockPos(0, 1, 0)), 0.0F);
		Player unarmed = new Player(world, "puncher");
		// Both an empty hand (null) and a plain item must leave the speed unchanged.
		for(ItemStack held : new ItemStack[] {null, new ItemStack(new Item())}) {
			unarmed.heldItem = held;
			assertEquals(14.0F, breakSpeed(unarmed, world, new BlockPos(0, 1, 0)), 0.0F);
		}
	}

	@Test
	public void flagSurvivesDeathOnce() throws Exception {
		World world = new World();
		Player player = new Player(world, "mortal");
		commands.execute(player, "/lj disable");
		// Dying while disabled should carry the flag over to the next player of the same name.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
		assertFalse(new Player(world, "mortal").cutDown());
		// A second rejoin gets the default true again, so the kept flag is used only once.
		assertTrue(new Player(world, "mortal").cutDown());
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new Player(world, "keeper")));
		assertTrue(new Player(world, "keeper").cutDown());
	}

}
