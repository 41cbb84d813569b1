// Stand-in of Minecraft 1.8: only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;

public class ItemStack {

	private final Item item;
	private int damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	/**
	 * Only adds; Unbreaking and wear-out are ignored.
	 */
	public void func_77972_a(int amount, EntityPlayer player) {
		damage += amount;
	}

	public int getDamage() {
		return damage;
	}
}
