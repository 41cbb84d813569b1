// Stand-in of Minecraft 1.8: only what the mod calls.
// A block stands as its own state here.
package net.minecraft.block;

public class Block {

	public Block func_177230_c() {
		return this;
	}
}
