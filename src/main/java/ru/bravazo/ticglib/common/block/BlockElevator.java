/*
 * Defines a block with sixteen variants, one per Type constant, where the numeric variant (block
 * metadata or item-stack value) is the index into Type.values(). That same index picks the icon
 * loaded in func_149651_a, the stack listed in func_149666_a, the ingredient variant in
 * registerRecipe and the Type returned by getType, so they stay aligned only while Type keeps its
 * order. Each placed block gets its own TileEntityElevator.
 */
package ru.bravazo.ticglib.common.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.block.IHasItemBlock;
import ru.bravazo.ticglib.api.common.block.BlockBaseModsHasTile;
import ru.bravazo.ticglib.common.item.block.ItemElevatorBase;
import ru.bravazo.ticglib.common.tileentity.TileEntityElevator;

public class BlockElevator extends BlockBaseModsHasTile implements IHasItemBlock<ItemElevatorBase> {

    /**
     * One icon per Type, filled by func_149651_a and read by index in func_149691_a, so meta must
     * lie in 0..15 there.
     */
    private final IIcon[] icons = new IIcon[Type.values().length];

    public BlockElevator() {
        super(Material.field_151576_e, "ticlib", "elevator");

        this.func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityElevator();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        return this.icons[meta];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        for (int i = 0; i < this.icons.length; i++) {
            // The texture name is built from the lowercased constant, e.g. index 3 is LIGHT_BLUE
            // and gives ticlib:elevator/elevator_light_blue.
            this.icons[i] = iconRegister.func_94245_a("ticlib:elevator/elevator_" + getType(i).name().toLowerCase());
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tabs, List itemList) {
        for (int i = 0; i < this.icons.length; i++) {
            itemList.add(new ItemStack(this, 1, i));
        }
    }

    public void registerRecipe() {
        // Each output variant i is made from eight A stacks of variant i around one B item, e.g. i
        // = 14 (RED) takes variant-14 A stacks; every call adds all sixteen recipes again.
        for (int i = 0; i < Type.values().length; i++)
            GameRegistry.addShapedRecipe(
                new ItemStack(this, 1, i),
                "AAA",
                "ABA",
                "AAA",
                'A', new ItemStack(Blocks.field_150325_L, 1, i),
                'B', new ItemStack(Items.field_151079_bi, 1)
            );
    }

    @Override
    public int func_149692_a(int meta) {
        return meta;
    }

    public Type getType(ItemStack itemStack) {
        return getType(itemStack.func_77960_j());
    }

    public Type getType(int itemDamage) {
        // There is no range check, so a value outside 0..15 throws ArrayIndexOutOfBoundsException.
        return Type.values()[itemDamage];
    }

    @NotNull
    @Override
    public Class<ItemElevatorBase> getItemClass() {
        return ItemElevatorBase.class;
    }

    /**
     * Ordinals are the stored numbers, so inserting or reordering constants changes which type an
     * existing number maps to.
     */
    public enum Type {
        WHITE,
        ORANGE,
        MAGENTA,
        LIGHT_BLUE,
        YELLOW,
        LIME,
        PINK,
        GRAY,
        SILVER,
        CYAN,
        PURPLE,
        BLUE,
        BROWN,
        GREEN,
        RED,
        BLACK
    }

}
