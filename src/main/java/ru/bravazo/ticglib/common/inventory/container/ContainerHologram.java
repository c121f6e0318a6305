/*
 * Builds the container for a hologram tile by handing the player and tile to BaseContainer, then
 * binding the player's inventory at fixed offsets.
 */
package ru.bravazo.ticglib.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;

public class ContainerHologram extends BaseContainer<TileEntityHologram> {
    public ContainerHologram(EntityPlayer player, TileEntityHologram tileEntity) {
        super(player, tileEntity);
        bindPlayerInventory(player.field_71071_by, 20, 147, 205);
    }
}
