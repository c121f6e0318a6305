/*
 * Forge fluid whose registry name is prefixed with the mod id, for example "abc_oil", while
 * getRegisterName keeps the bare "oil". Density and viscosity start at 2000, and the colour is
 * fixed.
 */
package ru.bravazo.ticglib.api.common.fluids;

import net.minecraftforge.fluids.Fluid;

public class FluidBase extends Fluid
{
    private final String registerName;

    public String getRegisterName()
    {
        return registerName;
    }

    public FluidBase(String modID, String fluidName)
    {
        super(modID + "_" + fluidName);
        this.registerName = fluidName;
        this.setDensity(2000);
        this.setViscosity(2000);
    }

    @Override
    public int getColor()
    {
        return 0xEEEEEE;
    }
}
