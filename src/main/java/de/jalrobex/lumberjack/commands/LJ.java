/*
 * Chat command "lj" that turns the calling player's cutDown flag on ExtendedPlayer on or off. The
 * lumberjack event handler reads that flag before felling a whole tree. Only player senders are
 * acted on, and each such call replies with a confirmation or the usage text.
 */
package de.jalrobex.lumberjack.commands;

import de.jalrobex.lumberjack.extended.ExtendedPlayer;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LJ extends CommandBase {
	
	@Override
	public String func_71517_b() {
		return "lj";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/lj [enable/disable]";
    }

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
		// Senders that are not an EntityPlayer fall through and get no reply at all.
		if(sender instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) sender;
			if(args.length != 1) {
				sender.func_145747_a(new ChatComponentText("Wrong usage. Use /lj [enable/disable]"));
				return;
			}
			ExtendedPlayer ext = (ExtendedPlayer) player.getExtendedProperties(ExtendedPlayer.EXT_PROP_NAME);
			// String.equals matches exactly and is case-sensitive, so "Enable" gets the usage
			// message instead.
			if(args[0].equals("enable")) {
				ext.setCutDown(true);
				sender.func_145747_a(new ChatComponentText("Cutdown enabled"));
				return;
			}
			else if(args[0].equals("disable")) {
				ext.setCutDown(false);
				sender.func_145747_a(new ChatComponentText("Cutdown disabled"));
				return;
			}
			else {
				sender.func_145747_a(new ChatComponentText("Wrong usage. Use /lj [enable/disable]"));
				return;
			}
			
		}
		
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return true;
	}

}
