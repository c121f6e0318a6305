package net.minecraftforge.fluids;

import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

/** Stand-in for Forge's fluid type: a name, density, viscosity, icons and its block. */
public class Fluid {
    protected final String fluidName;
    protected String unlocalizedName;
    protected int density = 1000;
    protected int viscosity = 1000;
    protected IIcon stillIcon;
    protected IIcon flowingIcon;
    protected Block block;

    public Fluid(String fluidName) {
        this.fluidName = fluidName.toLowerCase(Locale.ENGLISH);
        this.unlocalizedName = this.fluidName;
    }

    public final String getName() {
        return fluidName;
    }

    public Fluid setUnlocalizedName(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
        return this;
    }

    public String getUnlocalizedName() {
        return "fluid." + unlocalizedName;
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

    public Fluid setIcons(IIcon stillIcon, IIcon flowingIcon) {
        this.stillIcon = stillIcon;
        this.flowingIcon = flowingIcon;
        return this;
    }

    public Fluid setIcons(IIcon commonIcon) {
        return setIcons(commonIcon, commonIcon);
    }

    public IIcon getIcon() {
        return stillIcon;
    }

    public IIcon getStillIcon() {
        return stillIcon;
    }

    public IIcon getFlowingIcon() {
        return flowingIcon;
    }

    public IIcon getIcon(FluidStack stack) {
        return getIcon();
    }

    /** Tint as 0xRRGGBB; white means untinted. */
    public int getColor() {
        return 0xFFFFFF;
    }
}
