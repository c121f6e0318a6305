package net.minecraftforge.fluids;

public class BlockFluidClassic {
}
