package net.minecraftforge.fluids;

public interface IFluidTank {
}
