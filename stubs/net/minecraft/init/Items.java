/** Stand-in for Minecraft's Items (host game, not available here): the vanilla items TICLib names, registered. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151079_bi = register("ender_pearl", new Item().func_77625_d(16).func_77655_b("enderPearl").func_111206_d("ender_pearl"));

    private static Item register(String name, Item item) {
        Item.field_150901_e.register(name, item);
        return item;
    }
}
