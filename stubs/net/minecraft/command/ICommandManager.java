/** Stand-in for Minecraft's ICommandManager (host game, not available here): runs and completes command lines. */
package net.minecraft.command;

import java.util.List;
import java.util.Map;

public interface ICommandManager {
    int func_71556_a(ICommandSender sender, String line);

    List func_71558_b(ICommandSender sender, String line);

    Map func_71555_a();
}
