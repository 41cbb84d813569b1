// Stand-in of Forge 1.8: only what the mod calls.
package net.minecraftforge.event.world;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockEvent {

	public final World world;
	public final BlockPos pos;
	public final Block state;

	public BlockEvent(World world, BlockPos pos, Block state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	/**
	 * Unlike Forge's, not cancelable and has no experience value.
	 */
	public static class BreakEvent extends BlockEvent {

		private final EntityPlayer player;

		public BreakEvent(World world, BlockPos pos, Block state, EntityPlayer player) {
			super(world, pos, state);
			this.player = player;
		}

		public EntityPlayer getPlayer() {
			return player;
		}
	}
}
