/** Stand-in for Minecraft's CommandBase (host game, not available here): defaults of a command and word completion. */
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase implements ICommand {
    @Override
    public List func_71514_a() {
        return null;
    }

    /** Permission levels are not modelled: every sender may use a command unless it says otherwise. */
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    @Override
    public int compareTo(Object other) {
        return func_71517_b().compareTo(((ICommand) other).func_71517_b());
    }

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
