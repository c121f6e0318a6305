package net.minecraftforge.fluids;

public class FluidTankInfo {
}
