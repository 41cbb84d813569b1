// Stand-in of Minecraft 1.8: only what the mod calls.
// Hands a chat line such as "/lj enable" to the command registered under its first word.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandHandler {

	private final Map<String, CommandBase> commands = new HashMap<>();

	public void register(CommandBase command) {
		commands.put(command.func_71517_b(), command);
	}

	public void execute(ICommandSender sender, String line) throws CommandException {
		String[] words = line.substring(line.startsWith("/") ? 1 : 0).split(" ");
		CommandBase command = commands.get(words[0]);
		if(command != null && command.func_71519_b(sender)) {
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
