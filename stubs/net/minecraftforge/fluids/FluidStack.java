package net.minecraftforge.fluids;

public class FluidStack {
}
