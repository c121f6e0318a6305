/** Stand-in for Minecraft's EnumChatFormatting (host game, not available here): the colour codes TICLib uses. */
package net.minecraft.util;

public enum EnumChatFormatting {
    BLACK('0'),
    GRAY('7'),
    BLUE('9'),
    RED('c'),
    WHITE('f');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
