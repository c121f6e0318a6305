/** Stand-in for simplecore's command base (simplecore is not available here): a named command with aliases. */
package ru.bravazo.simplecore.mod.common.command;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import ru.bravazo.simplecore.mod.util.ChatHelper;
import ru.bravazo.simplecore.mod.util.chat.MessageType;

public abstract class AbstractCommand extends CommandBase {
    protected final String name;
    protected final List<String> aliases;

    public AbstractCommand(String name, Supplier<List<String>> aliases) {
        this.name = name;
        this.aliases = aliases.get();
    }

    @Override
    public String func_71517_b() {
        return name;
    }

    @Override
    public List<String> func_71514_a() {
        return aliases;
    }

    /** Tells the sender how the command is used: the command's own usage text (which already names the arguments). */
    protected void sendMessageWrongArguments(ICommandSender sender, String arguments) {
        ChatHelper.sendMessage(sender, MessageType.ERROR, func_71518_a(sender));
    }

    /** The names of the online players, leaving out the given one (ignoring case). */
    protected String[] getPlayerNamesExceptName(String exceptName) {
        List<String> names = new ArrayList<>();
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null) {
            for (Object object : server.func_71203_ab().field_72404_b) {
                String playerName = ((EntityPlayerMP) object).func_70005_c_();
                if (!playerName.equalsIgnoreCase(exceptName)) {
                    names.add(playerName);
                }
            }
        }
        return names.toArray(new String[0]);
    }
}
