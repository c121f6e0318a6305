/*
 * Item form of the elevator block, with one variant per item metadata value. Each variant keeps
 * its own metadata when placed and gets its own translation key, and placement goes through the
 * same air-and-surroundings helper as the hologram item.
 */
package ru.bravazo.ticglib.common.item.block;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ru.bravazo.ticglib.api.utils.ItemStackUtils;

public class ItemElevatorBase extends ItemBlock {

    public ItemElevatorBase(Block block) {
        super(block);
        this.func_77627_a(true);
        this.func_77656_e(0);
    }

    @Override
    public int func_77647_b(int meta) {
        // Returns the value unchanged, so the placed block keeps the item's metadata, e.g. 3 stays
        // 3.
        return meta;
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        // Appends the stack's func_77960_j() value to the base key, so value 2 yields the base key
        // followed by ".2".
        return this.func_77658_a() + "." + itemStack.func_77960_j();
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        return ItemStackUtils.placeItemInAirAndSurroundings(this.field_150939_a, item, world, player);
    }
}
