/** Stand-in for Minecraft's Tessellator (host game, not available here): the shared instance; drawing only keeps the vertices of the last batch. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    /** Stub-only: the vertices (x, y, z, u, v) given since the last batch began. */
    public final List<double[]> vertices = new ArrayList<>();

    public void func_78382_b() {
        vertices.clear();
    }

    public void func_78378_d(int color) {}

    public void func_78375_b(float x, float y, float z) {}

    public void func_78377_a(double x, double y, double z) {
        vertices.add(new double[]{x, y, z, 0, 0});
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        vertices.add(new double[]{x, y, z, u, v});
    }

    public int func_78381_a() {
        return 0;
    }
}
