package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Forge's fluid registry: fluids by name, and the vanilla water and lava. */
public class FluidRegistry {
    private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<String, Fluid>();

    public static final Fluid WATER = new Fluid("water");
    public static final Fluid LAVA = new Fluid("lava");

    /** False when a fluid of that name is already registered (the first one stays). */
    public static boolean registerFluid(Fluid fluid) {
        if (FLUIDS.containsKey(fluid.getName())) {
            return false;
        }
        FLUIDS.put(fluid.getName(), fluid);
        return true;
    }

    public static Fluid getFluid(String fluidName) {
        return FLUIDS.get(fluidName);
    }
}
