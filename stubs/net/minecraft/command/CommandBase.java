/** Stand-in for Minecraft's CommandBase (host game, not available here): word completion for commands. */
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase implements ICommand {
    /** getListOfStringsMatchingLastWord: the options that start with the last word, ignoring case. */
    public static List func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1].toLowerCase();
        List<String> result = new ArrayList<String>();
        for (String option : options) {
            if (option.toLowerCase().startsWith(last)) {
                result.add(option);
            }
        }
        return result;
    }
}
