/** Stand-in for Minecraft's CreativeTabs (host game, not available here): the game's tabs by index and label. */
package net.minecraft.creativetab;

public class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
    public static final CreativeTabs field_78030_b = new CreativeTabs(0, "buildingBlocks");
    public static final CreativeTabs field_78028_d = new CreativeTabs(2, "redstone");
    public static final CreativeTabs field_78026_f = new CreativeTabs(4, "misc");

    static {
        // Unlike Minecraft, these tabs have no icon item and no named fields of their own.
        String[] others = {null, "decorations", null, "transportation", null, "search", "food", "tools", "combat", "brewing", "materials", "inventory"};
        for (int i = 0; i < others.length; i++) {
            if (others[i] != null) new CreativeTabs(i, others[i]);
        }
    }

    private final String label;

    public CreativeTabs(int index, String label) {
        if (index >= field_78032_a.length) {
            CreativeTabs[] grown = new CreativeTabs[index + 1];
            System.arraycopy(field_78032_a, 0, grown, 0, field_78032_a.length);
            field_78032_a = grown;
        }
        this.label = label;
        field_78032_a[index] = this;
    }

    public String func_78013_b() {
        return label;
    }
}
