/** Stand-in for Minecraft's IChatComponent (host game, not available here): a chat message. */
package net.minecraft.util;

public interface IChatComponent {
    /** Text without formatting codes. */
    String func_150260_c();

    /** Text with formatting codes. */
    String func_150254_d();
}
