/** Stand-in for Minecraft's BlockOre (host game, not available here): a rock-material ore block. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockOre extends Block {
    public BlockOre() {
        super(Material.field_151576_e);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }
}
