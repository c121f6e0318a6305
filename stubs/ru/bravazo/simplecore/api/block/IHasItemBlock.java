/** Stand-in for simplecore's item-block marker (simplecore is not available here): the item class a block is registered with. */
package ru.bravazo.simplecore.api.block;

import net.minecraft.item.ItemBlock;

import org.jetbrains.annotations.NotNull;

public interface IHasItemBlock<I extends ItemBlock> {
    @NotNull
    Class<I> getItemClass();
}
