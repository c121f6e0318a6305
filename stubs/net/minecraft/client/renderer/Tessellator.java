/** Stand-in for Minecraft's Tessellator (host game, not available here): the shared instance; drawing does nothing. */
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    public void func_78382_b() {}

    public void func_78378_d(int color) {}

    public void func_78375_b(float x, float y, float z) {}

    public void func_78377_a(double x, double y, double z) {}

    public void func_78374_a(double x, double y, double z, double u, double v) {}

    public int func_78381_a() {
        return 0;
    }
}
