/** Stand-in for Minecraft's CommandHandler (host game, not available here): commands by name and alias; runs and tab-completes a command line. */
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    /** registerCommand: under its name and aliases. */
    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        List aliases = command.func_71514_a();
        if (aliases != null) {
            for (Object alias : aliases) {
                if (!commands.containsKey(alias)) {
                    commands.put((String) alias, command);
                }
            }
        }
        return command;
    }

    @Override
    public Map func_71555_a() {
        return commands;
    }

    /** executeCommand: 1 when the command ran; 0 when it is unknown or the sender may not use it. */
    @Override
    public int func_71556_a(ICommandSender sender, String line) {
        String[] words = split(line);
        ICommand command = commands.get(words[0]);
        if (command == null || !command.func_71519_b(sender)) {
            return 0;
        }
        command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        return 1;
    }

    /** getPossibleCommands: the command's completion of its arguments (null for an unknown or forbidden command). */
    @Override
    public List func_71558_b(ICommandSender sender, String line) {
        String[] words = split(line);
        ICommand command = commands.get(words[0]);
        if (words.length < 2 || command == null || !command.func_71519_b(sender)) {
            return null;
        }
        return command.func_71516_a(sender, Arrays.copyOfRange(words, 1, words.length));
    }

    private static String[] split(String line) {
        String text = line.startsWith("/") ? line.substring(1) : line;
        return text.split(" ", -1);
    }
}
