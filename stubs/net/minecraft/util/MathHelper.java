/** Stand-in for Minecraft's MathHelper (host game, not available here): small math helpers. */
package net.minecraft.util;

public class MathHelper {
    public static float func_76126_a(float angle) {
        return (float) Math.sin(angle);
    }

    public static float func_76134_b(float angle) {
        return (float) Math.cos(angle);
    }

    public static float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /** Floor of a float, as int. */
    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }

    /** Floor of a double, as int. */
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }
}
