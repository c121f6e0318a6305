package net.minecraftforge.fluids;

/** Stand-in for Forge's fluid amount: a fluid and an amount in millibuckets. */
public class FluidStack {
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) {
        this(stack.fluid, amount);
    }

    public Fluid getFluid() {
        return fluid;
    }

    public FluidStack copy() {
        return new FluidStack(fluid, amount);
    }

    /** Same fluid; the amounts may differ. */
    public boolean isFluidEqual(FluidStack other) {
        return other != null && fluid == other.fluid;
    }
}
