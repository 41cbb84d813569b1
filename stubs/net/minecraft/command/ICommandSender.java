// Stand-in of Minecraft 1.8: only what the mod calls.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;

public interface ICommandSender {

	void func_145747_a(ChatComponentText message);
}
