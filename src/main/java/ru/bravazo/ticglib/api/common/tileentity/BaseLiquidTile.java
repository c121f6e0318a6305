/*
 * Base for machines with one internal tank of a fixed fluid type. The FluidStack is created once
 * with amount 0, and only its amount changes afterwards. receiveLiquid and reduceLiquid clamp to
 * the range 0 to getCapacity(), fillMainTank reports how much it actually added, and setLiquid
 * writes the amount unchecked. Only the amount and the tank capacity are saved and synced, since
 * the fluid type comes from the constructor.
 */
package ru.bravazo.ticglib.api.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.ticglib.api.common.tileentity.component.fluid.IFluidTileEntity;

public abstract class BaseLiquidTile<T extends BaseTileEntity> extends BaseTileEntity implements IFluidTileEntity<BaseLiquidTile<T>> {

    private final FluidStack fluid;

    @Override
    public FluidStack getFluid() {
        return fluid;
    }

    protected int tankCapacity;

    public int getTankCapacity() {
        return tankCapacity;
    }

    public void setTankCapacity(int tankCapacity) {
        this.tankCapacity = tankCapacity;
    }

    public BaseLiquidTile(String invName, int invSize, int invStackLimit, Fluid fluid) {
        super(invName, invSize, invStackLimit);

        this.fluid = new FluidStack(fluid, 0);
    }

    @Override
    public BaseLiquidTile<T> getTileEntity() {
        return this;
    }

    @Override
    public FluidStack currentFluid() {
        return this.fluid;
    }

    @Override
    public int tankCapacity() {
        return this.tankCapacity;
    }

    /**
     * Passes this tile to the one-argument exportLiquidToNeighbor, replacing the empty base-class
     * version that the tick calls.
     */
    @Override
    public void exportLiquidToNeighbor() {
        exportLiquidToNeighbor(this);
    }

    public boolean canUseLiquid(int liquidAmount) {
        return (getFluidAmount() >= liquidAmount);
    }

    public void receiveLiquid(int liquidAmount) {
        // Example: with capacity 1000 and amount 900, receiving 300 gives 1000. Reducing by 1200
        // from 900 gives max(0, -300) = 0.
        setLiquid(Math.max(0, Math.min(getFluidAmount() + liquidAmount, getCapacity())));
    }

    public void reduceLiquid(int liquidAmount) {
        this.receiveLiquid(-liquidAmount);
    }

    public void setLiquid(int liquidAmount) {
        this.fluid.amount = liquidAmount;
    }

    public int fillMainTank(int amount) {
        // Returns the amount actually added: with capacity 1000 and amount 800, a request for 500
        // fills 200 and returns 200.
        int filledAmount = Math.min(getCapacity() - this.fluid.amount, amount);
        this.fluid.amount += filledAmount;
        return filledAmount;
    }

    @Override
    public void writeCustomNBT(NBTTagCompound nbt) {
        super.writeCustomNBT(nbt);

        nbt.func_74768_a("fluidAmount", fluid.amount);
        nbt.func_74768_a("tankCapacity", tankCapacity);
    }

    @Override
    public void readCustomNBT(NBTTagCompound nbt) {
        super.readCustomNBT(nbt);

        fluid.amount = nbt.func_74762_e("fluidAmount");
        tankCapacity = nbt.func_74762_e("tankCapacity");
    }


}
