// Stand-in of Minecraft 1.8: only what the mod calls.
package net.minecraft.util;

public class BlockPos {

	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public BlockPos func_177984_a() {
		return new BlockPos(x, y + 1, z);
	}

	public BlockPos func_177978_c() {
		return new BlockPos(x, y, z - 1);
	}

	public BlockPos func_177974_f() {
		return new BlockPos(x + 1, y, z);
	}

	public BlockPos func_177968_d() {
		return new BlockPos(x, y, z + 1);
	}

	public BlockPos func_177976_e() {
		return new BlockPos(x - 1, y, z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
	}

	/**
	 * Minecraft's Vec3i hashes as (y + z * 31) * 31 + x instead.
	 */
	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}
}
