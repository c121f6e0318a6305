/** Stand-in for Minecraft's StatCollector (host game, not available here): no language files here, so a key translates to itself. */
package net.minecraft.util;

public class StatCollector {
    public static String func_74838_a(String key) {
        return key;
    }
}
