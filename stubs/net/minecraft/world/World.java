// Stand-in of Minecraft 1.8: only what the mod calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;

public class World {

	private static final Block AIR = new Block();

	private final Map<BlockPos, Block> blocks = new HashMap<>();

	/** True on the client side. */
	public boolean field_72995_K;

	public void setBlock(BlockPos pos, Block block) {
		blocks.put(pos, block);
	}

	public Block func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	public void func_175655_b(BlockPos pos, boolean drop) {
		blocks.remove(pos);
	}

	public int blockCount() {
		return blocks.size();
	}
}
