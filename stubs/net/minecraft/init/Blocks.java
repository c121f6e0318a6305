/** Stand-in for Minecraft's Blocks (host game, not available here): the vanilla blocks TICLib and the stand-ins name, registered with their items. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
    /** Air: no item. */
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a).func_149663_c("air"), false, false);
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e).func_149663_c("stone").func_149658_d("stone"), true, false);
    /** Wool: metadata 0-15 is the colour, and its item keeps the colour as damage. */
    public static final Block field_150325_L = register("wool", new Block(Material.field_151580_n) {
        @Override
        public int func_149692_a(int meta) {
            return meta;
        }
    }.func_149663_c("cloth").func_149658_d("wool_colored"), true, true);

    /** Registers the block and, if it has one, its item (with subtypes: damage = metadata). */
    private static Block register(String name, Block block, boolean withItem, boolean subtypes) {
        Block.field_149771_c.register(name, block);
        if (!withItem) return block;
        ItemBlock item = new ItemBlock(block) {
            @Override
            public int func_77647_b(int damage) {
                return subtypes ? damage : 0;
            }
        };
        item.func_77627_a(subtypes);
        Item.field_150901_e.register(name, item);
        return block;
    }
}
