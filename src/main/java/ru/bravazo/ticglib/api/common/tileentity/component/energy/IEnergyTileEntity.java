/*
 * Gives a tile entity IC2 energy behaviour from four accessors for stored energy and capacity, and
 * every default here is derived from those two numbers. Demand is capacity minus stored. Injection
 * fills up to capacity and returns the surplus. Drawing and using energy pass through
 * reduceEnergy, receiveEnergy and setEnergy down to setEnergyStored, and receiveEnergy clamps the
 * new value to the range zero to capacity.
 */
package ru.bravazo.ticglib.api.common.tileentity.component.energy;

import cpw.mods.fml.common.FMLCommonHandler;

import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.energy.tile.IEnergyTile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyTileEntity
        extends IEnergySource, IEnergyTile, IEnergySink
{
    double getEnergyCapacity();

    double getEnergyStored();

    void setEnergyCapacity(double capacity);

    void setEnergyStored(double energy);

    default double getOfferedEnergy()
    {
        return Math.min(getEnergyCapacity(), getEnergyStored());
    }

    @Override
    default void drawEnergy(double amount)
    {
        reduceEnergy(amount);
    }

    @Override
    default int getSourceTier()
    {
        return Integer.MAX_VALUE;
    }

    @Override
    default double getDemandedEnergy()
    {
        return getEnergyCapacity() - getEnergyStored();
    }

    @Override
    default int getSinkTier()
    {
        return Integer.MAX_VALUE;
    }

    @Override
    default boolean emitsEnergyTo(TileEntity tileEntity, ForgeDirection forgeDirection)
    {
        return false;
    }

    @Override
    default double injectEnergy(ForgeDirection forgeDirection, double amount, double voltage)
    {
        // Zero or negative input is refused without touching the store, and 0 is reported as used.
        if (amount <= 0)
        {
            return 0;
        }
        if (getEnergyStored() >= getEnergyCapacity())
        {
            return amount;
        }
        // Example: capacity 100, stored 80, amount 50 reads a demand of 20 before the store is set
        // to 100, so 30 is returned as unused; reading demand after setEnergy would give 0.
        if (getEnergyStored() + amount >= getEnergyCapacity())
        {
            double demandedEnergy = getDemandedEnergy();
            setEnergy(getEnergyCapacity());
            return amount - demandedEnergy;
        }
        setEnergy(getEnergyStored() + amount);
        return 0;
    }

    @Override
    default boolean acceptsEnergyFrom(TileEntity tileEntity, ForgeDirection forgeDirection)
    {
        return true;
    }

    default boolean canUseEnergy(double amount)
    {
        return getEnergyStored() >= amount;
    }

    default boolean useEnergy(double amount)
    {
        // Energy is only spent on the server side, so on the client this reports false even when
        // enough is stored.
        if (canUseEnergy(amount) && !FMLCommonHandler.instance().getEffectiveSide().isClient())
        {
            reduceEnergy(amount);
            return true;
        }
        return false;
    }

    default void receiveEnergy(double amount)
    {
        // Example: capacity 100, stored 10, reduceEnergy(25) passes -25 and stores max(0, min(-15,
        // 100)) = 0.
        setEnergy(Math.max(0, Math.min(getEnergyStored() + amount, getEnergyCapacity())));
    }

    default void reduceEnergy(double amount)
    {
        receiveEnergy(-amount);
    }

    default void setEnergy(double energy)
    {
        setEnergyStored(energy);
    }
}
