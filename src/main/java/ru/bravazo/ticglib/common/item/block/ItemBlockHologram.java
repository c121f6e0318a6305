/*
 * Item form of the hologram block; using the item hands placement to a shared helper that works in
 * air as well as against surrounding blocks.
 */
package ru.bravazo.ticglib.common.item.block;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ru.bravazo.ticglib.api.utils.ItemStackUtils;

public class ItemBlockHologram extends ItemBlock {

    public ItemBlockHologram(Block block) {
        super(block);
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        // Passes the block this item was built for, so placement always uses that block and not
        // the stack's contents.
        return ItemStackUtils.placeItemInAirAndSurroundings(this.field_150939_a, item, world, player);
    }
}
