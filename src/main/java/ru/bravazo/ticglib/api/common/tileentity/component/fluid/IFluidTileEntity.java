/*
 * Gives a tile entity a single-tank fluid handler built on the FluidStack from currentFluid, which
 * fill and drain change in place. The side-aware IFluidHandler calls ignore the direction and
 * forward to the side-less IFluidTank methods. Each change made with doFill or doDrain marks the
 * tile entity through func_70296_d. Filling only accepts the fluid already held in that stack, so
 * currentFluid must be non-null for fill, drain, canFill and canDrain. Exporting to neighbours is
 * gated by the tile entity's settings and its canTick checks.
 */
package ru.bravazo.ticglib.api.common.tileentity.component.fluid;

import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.fluids.IFluidTank;

import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

public interface IFluidTileEntity<T extends BaseTileEntity>
        extends IFluidTank, IFluidHandler
{
    T getTileEntity();

    FluidStack currentFluid();

    int tankCapacity();

    default void exportLiquidToNeighbor(IFluidTank fluidTank)
    {
        if (this.canExportLiquidToNeighbor(fluidTank))
        {
            InventoryUtil.exportLiquidToNeighborFromSide(getTileEntity(), fluidTank);
        }
    }

    default boolean canExportLiquidToNeighbor(IFluidTank fluidTank)
    {
        // Export needs settings enabled and a tank holding more than zero fluid.
        if (!getTileEntity().isEnableSettings() || fluidTank.getFluid() == null)
        {
            return false;
        }
        if (fluidTank.getFluidAmount() <= 0)
        {
            return false;
        }
        // After an inventory change, export is allowed when canTick(10) holds and the change flag
        // is cleared; otherwise it waits for canTick(60). canTick(10) is only asked while the flag
        // is set.
        if (getTileEntity().getInternalInventory().inventoryChanged && getTileEntity().canTick(10))
        {
            getTileEntity().getInternalInventory().inventoryChanged = false;
            return true;
        }
        else
        {
            return getTileEntity().canTick(60);
        }
    }

    /**
     * Compares against getCapacity(), so a tankCapacity() of 0 is full at 100000.
     */
    default boolean isFull() {return getFluidAmount() >= getCapacity();}


    @Override
    default int fill(ForgeDirection from, FluidStack resource, boolean doFill)
    {
        if (resource == null)
        {
            return 0;
        }
        // Copying keeps the caller's stack unchanged when the amount is reduced below.
        resource = resource.copy();
        int used = fill(resource, doFill);
        resource.amount -= used;
        return used;
    }

    @Override
    default FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain)
    {
        if (resource == null)
        {
            return null;
        }
        // Asking for a different fluid drains nothing and returns null.
        if (!resource.isFluidEqual(currentFluid()))
        {
            return null;
        }
        return drain(from, resource.amount, doDrain);
    }

    @Override
    default FluidStack drain(ForgeDirection from, int maxEmpty, boolean doDrain)
    {
        return drain(maxEmpty, doDrain);
    }

    @Override
    default boolean canFill(ForgeDirection from, Fluid fluid)
    {
        return fluid.equals(currentFluid().getFluid());
    }

    @Override
    default boolean canDrain(ForgeDirection from, Fluid fluid)
    {
        return fluid.equals(currentFluid().getFluid());
    }

    @Override
    default FluidTankInfo[] getTankInfo(ForgeDirection from)
    {
        return new FluidTankInfo[]{getInfo()};
    }

    @Override
    default FluidStack getFluid()
    {
        return currentFluid();
    }

    @Override
    default int getFluidAmount()
    {
        return currentFluid().amount;
    }


    @Override
    default int getCapacity()
    {
        // A zero from tankCapacity selects the 100000 default; any other value is used as is.
        return tankCapacity() == 0 ? 100000 : tankCapacity();
    }

    default FluidTankInfo getInfo()
    {
        return new FluidTankInfo(this);
    }

    default int fill(FluidStack resource, boolean doFill)
    {
        // The tank never changes fluid type, so a resource of another fluid fills nothing.
        if (!resource.getFluid().equals(currentFluid().getFluid()))
        {
            return 0;
        }
        // Example: capacity 1000, amount 900, resource of 300 gives can = 100.
        int can = Math.min(resource.amount, getCapacity() - getFluidAmount());
        if (doFill)
        {
            currentFluid().amount += can;
            getTileEntity().func_70296_d();
        }
        return can;
    }


    @Override
    default FluidStack drain(int maxDrain, boolean doDrain)
    {
        // Example: amount 40 and maxDrain 100 return a stack of 40 and leave 0 when doDrain is
        // set; the returned stack always carries the current fluid, even with a size of 0.
        int can = Math.min(currentFluid().amount, maxDrain);
        FluidStack stack = new FluidStack(currentFluid().getFluid(), can);
        if (doDrain)
        {
            currentFluid().amount -= can;
            if (currentFluid().amount <= 0)
            {
                currentFluid().amount = 0;
            }
            getTileEntity().func_70296_d();
        }
        return stack;
    }
}
