/** Stand-in for Minecraft's ChatComponentText (host game, not available here): a plain text chat message. */
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String func_150260_c() {
        return text.replaceAll("\u00a7.", "");
    }

    @Override
    public String func_150254_d() {
        return text;
    }
}
