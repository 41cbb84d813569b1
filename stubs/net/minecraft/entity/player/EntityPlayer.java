// Stand-in of Minecraft 1.8: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPlayer extends Entity implements ICommandSender {

	public ItemStack heldItem;
	public boolean sneaking;

	public EntityPlayer(World world, String name) {
		super(world, name);
	}

	public ItemStack func_71045_bC() {
		return heldItem;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	/**
	 * Only prints to standard output, not to the player's chat.
	 */
	@Override
	public void func_145747_a(ChatComponentText message) {
		System.out.println("[chat] " + message);
	}
}
