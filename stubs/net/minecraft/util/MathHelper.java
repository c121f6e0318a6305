/** Stand-in for Minecraft's MathHelper (host game, not available here): small math helpers. */
package net.minecraft.util;

public class MathHelper {
    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /** Floor of a float, as int. */
    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }
}
