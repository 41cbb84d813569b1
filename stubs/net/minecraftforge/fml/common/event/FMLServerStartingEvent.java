// Stand-in of Forge 1.8: only what the mod calls.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandHandler;

public class FMLServerStartingEvent {

	private final CommandHandler commands;

	public FMLServerStartingEvent(CommandHandler commands) {
		this.commands = commands;
	}

	/**
	 * Forge registers through the server's command manager instead.
	 */
	public void registerServerCommand(CommandBase command) {
		commands.register(command);
	}
}
