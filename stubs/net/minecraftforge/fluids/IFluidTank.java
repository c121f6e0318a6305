package net.minecraftforge.fluids;

/** Stand-in for Forge's tank: holds one fluid up to a capacity. */
public interface IFluidTank {
    FluidStack getFluid();

    int getFluidAmount();

    int getCapacity();

    FluidTankInfo getInfo();

    /** Returns the amount filled (or that would be, when doFill is false). */
    int fill(FluidStack resource, boolean doFill);

    /** Returns what was drained (or would be, when doDrain is false). */
    FluidStack drain(int maxDrain, boolean doDrain);
}
