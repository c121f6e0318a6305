/** Stand-in for Minecraft's Material (host game, not available here): the few block materials used, with their flags. */
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, true, false);
    public static final Material field_151576_e = new Material(true, false, false);
    public static final Material field_151573_f = new Material(true, false, false);
    public static final Material field_151580_n = new Material(true, false, false);
    public static final Material field_151586_h = new Material(false, true, true);

    private final boolean solid;
    private final boolean replaceable;
    private final boolean liquid;

    public Material(boolean solid, boolean replaceable, boolean liquid) {
        this.solid = solid;
        this.replaceable = replaceable;
        this.liquid = liquid;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    /** Blocks movement: solid materials do. */
    public boolean func_76230_c() {
        return solid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
