/** Stand-in for simplecore's chat helper (simplecore is not available here). */
package ru.bravazo.simplecore.mod.util;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

import ru.bravazo.simplecore.mod.util.chat.MessageType;

public class ChatHelper {
    /** Sends the text, in the kind's colour, to the sender's chat. */
    public static void sendMessage(ICommandSender sender, MessageType type, String text) {
        sender.func_145747_a(new ChatComponentText(type.getColor() + text));
    }
}
