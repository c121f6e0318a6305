/** Stand-in for Minecraft's StatCollector (host game, not available here): no language files here, so a key translates to itself. */
package net.minecraft.util;

public class StatCollector {
    public static String func_74838_a(String key) {
        return key;
    }

    public static String func_74837_a(String key, Object... args) {
        try {
            return String.format(key, args);
        } catch (java.util.IllegalFormatException e) {
            return "Format error: " + key;
        }
    }

    public static boolean func_94522_b(String key) {
        return false;
    }
}
