package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

/** Stand-in for Forge's fluid type: a name, density, viscosity, icon and its block. */
public class Fluid {
    protected final String fluidName;
    protected int density = 1000;
    protected int viscosity = 1000;
    protected IIcon stillIcon;
    protected Block block;

    public Fluid(String fluidName) {
        this.fluidName = fluidName;
    }

    public final String getName() {
        return fluidName;
    }

    public Fluid setDensity(int density) {
        this.density = density;
        return this;
    }

    public int getDensity() {
        return density;
    }

    public Fluid setViscosity(int viscosity) {
        this.viscosity = viscosity;
        return this;
    }

    public int getViscosity() {
        return viscosity;
    }

    public Fluid setBlock(Block block) {
        this.block = block;
        return this;
    }

    public Block getBlock() {
        return block;
    }

    /** The still and flowing icon (only the still one is asked for here). */
    public Fluid setIcons(IIcon commonIcon) {
        this.stillIcon = commonIcon;
        return this;
    }

    public IIcon getIcon() {
        return stillIcon;
    }

    public IIcon getIcon(FluidStack stack) {
        return getIcon();
    }

    /** Tint as 0xRRGGBB; white means untinted. */
    public int getColor() {
        return 0xFFFFFF;
    }
}
