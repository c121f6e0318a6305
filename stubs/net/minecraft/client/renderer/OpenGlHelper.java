/** Stand-in for Minecraft's OpenGlHelper (host game, not available here): GL calls do nothing. */
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {}
}
