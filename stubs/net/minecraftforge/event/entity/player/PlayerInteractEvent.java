// Stand-in of Forge 1.8: only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Lacks Forge's action and face fields.
 */
public class PlayerInteractEvent extends PlayerEvent {

	public final BlockPos pos;
	public final World world;

	public PlayerInteractEvent(EntityPlayer player, BlockPos pos, World world) {
		super(player);
		this.pos = pos;
		this.world = world;
	}
}
