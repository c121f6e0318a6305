package net.minecraftforge.fluids;

public interface IFluidHandler {
}
