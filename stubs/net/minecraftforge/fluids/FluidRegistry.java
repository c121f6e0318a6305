package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Forge's fluid registry: fluids by name, water and lava registered from the start. */
public class FluidRegistry {
    private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<String, Fluid>();

    public static final Fluid WATER = new Fluid("water");
    public static final Fluid LAVA = new Fluid("lava").setDensity(3000).setViscosity(6000);

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    /** False when a fluid of that name is already registered (the first one stays). */
    public static synchronized boolean registerFluid(Fluid fluid) {
        if (FLUIDS.containsKey(fluid.getName())) {
            return false;
        }
        FLUIDS.put(fluid.getName(), fluid);
        return true;
    }

    public static synchronized boolean isFluidRegistered(String fluidName) {
        return FLUIDS.containsKey(fluidName);
    }

    public static synchronized boolean isFluidRegistered(Fluid fluid) {
        return fluid != null && FLUIDS.get(fluid.getName()) == fluid;
    }

    public static synchronized Fluid getFluid(String fluidName) {
        return FLUIDS.get(fluidName);
    }

    public static synchronized Map<String, Fluid> getRegisteredFluids() {
        return Collections.unmodifiableMap(new LinkedHashMap<String, Fluid>(FLUIDS));
    }
}
