package net.minecraftforge.fluids;

/** Stand-in for Forge's snapshot of a tank: its capacity. */
public final class FluidTankInfo {
    public final int capacity;

    public FluidTankInfo(IFluidTank tank) {
        this.capacity = tank.getCapacity();
    }
}
