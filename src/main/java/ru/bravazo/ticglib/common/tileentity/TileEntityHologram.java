/*
 * Block entity for a hologram; it holds one HologramSettings object and saves it to NBT and loads
 * it back along with the base tile data. It accepts no items from any side and exposes no slots.
 */
package ru.bravazo.ticglib.common.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;
import ru.bravazo.ticglib.common.tileentity.hologram.HologramSettings;

public class TileEntityHologram extends BaseTileEntity {

    /**
     * Returns the live settings object, not a copy, so a caller's changes go straight into what
     * this tile saves.
     */
    public HologramSettings getHologramSettings() {
        return hologramSettings;
    }

    private final HologramSettings hologramSettings = new HologramSettings();

    public TileEntityHologram() {
        // The numbers 0 and 1 are passed on as they stand to BaseTileEntity.
        super("hologram", 0, 1);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        return false;
    }

    @Override
    public int[] func_94128_d(int side) {
        return new int[0];
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        // Delegates to func_94041_b, which always returns false, so insertion is refused for every
        // slot and side.
        return this.func_94041_b(slot, itemStack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        return false;
    }

    @Override
    protected void processCommonTick() {

    }

    @Override
    protected void processClientTick() {

    }

    @Override
    public void readCustomNBT(NBTTagCompound nbt) {
        super.readCustomNBT(nbt);
        // The base data is read first, then the settings from their own nested "hologramData"
        // compound.
        this.hologramSettings.readFromNBT(nbt);
    }

    @Override
    public void writeCustomNBT(NBTTagCompound nbt) {
        super.writeCustomNBT(nbt);
        this.hologramSettings.writeToNBT(nbt);
    }
}
