/*
 * Base for machines that hold energy as doubles and register with the IC2 energy network.
 * Registration is attempted on each gated server tick until it succeeds, and a flag makes the load
 * and unload events post once each. Both chunk unload and invalidation go through the unload path.
 * The tile exposes no slots to any side, and its capacity and stored amount travel in the custom
 * NBT, which the base class uses for saves and client sync.
 */
package ru.bravazo.ticglib.api.common.tileentity;

import cpw.mods.fml.common.FMLCommonHandler;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.info.Info;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;

import ru.bravazo.ticglib.api.common.tileentity.component.energy.IEnergyTileEntity;

public abstract class BaseEnergyTile extends BaseTileEntity implements IEnergyTileEntity {
    private boolean addedToEnergyNetwork;

    public boolean isAddedToEnergyNetwork() {
        return addedToEnergyNetwork;
    }

    protected double energyCapacity;

    @Override
    public double getEnergyCapacity() {
        return energyCapacity;
    }

    @Override
    public void setEnergyCapacity(double energyCapacity) {
        this.energyCapacity = energyCapacity;
    }

    protected double energyStored;

    @Override
    public double getEnergyStored() {
        return energyStored;
    }

    @Override
    public void setEnergyStored(double energyStored) {
        this.energyStored = energyStored;
    }

    public BaseEnergyTile(String invName, int invSize, int invStackLimit) {
        super(invName, invSize, invStackLimit);
        addedToEnergyNetwork = false;
        // Default capacity is 1,000,000; subclasses can change it through the field or the setter.
        energyCapacity = 1000000D;
        energyStored = 0D;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return false;
    }

    @Override
    protected void processCommonTick() {
        addTileEntityToNetwork();
    }

    public void addTileEntityToNetwork() {
        // Registers only on the server and only while IC2 is available. Until both hold, each call
        // tries again.
        if (!addedToEnergyNetwork && !FMLCommonHandler.instance().getEffectiveSide().isClient() && Info.isIc2Available()) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            addedToEnergyNetwork = true;
        }
    }

    /**
     * Invalidation also runs the unload path, so a removed tile leaves the network even when its
     * chunk stays loaded.
     */
    @Override
    public void func_145843_s() {
        super.func_145843_s();
        onChunkUnload();
    }

    @Override
    public void onChunkUnload() {
        super.onChunkUnload();
        if (addedToEnergyNetwork && Info.isIc2Available()) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToEnergyNetwork = false;
        }
    }

    /**
     * No side sees any slot, and insertion and extraction are refused for every slot and side.
     */
    @Override
    public int[] func_94128_d(int side) {
        return new int[0];
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return false;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        return false;
    }

    @Override
    public void writeCustomNBT(NBTTagCompound nbt) {
        super.writeCustomNBT(nbt);

        nbt.func_74780_a("energyCapacity", energyCapacity);
        nbt.func_74780_a("energyStored", energyStored);
    }

    @Override
    public void readCustomNBT(NBTTagCompound nbt) {
        super.readCustomNBT(nbt);

        // A tag without these keys reads both values as 0.
        energyCapacity = nbt.func_74769_h("energyCapacity");
        energyStored = nbt.func_74769_h("energyStored");
    }
}
