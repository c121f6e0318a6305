package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for FML's loader: answers which mod ids are loaded (the host fills the set). */
public class Loader {
    private static final Loader INSTANCE = new Loader();

    private final Set<String> modIds = new HashSet<String>();
    private String activeModId;

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modid) {
        return INSTANCE.modIds.contains(modid);
    }

    /** Stub-only: the host marks a mod id as loaded. */
    public void addMod(String modid) {
        modIds.add(modid);
    }

    /** Stub-only: the mod whose lifecycle handler the host is calling (null outside them). */
    public String activeModId() {
        return activeModId;
    }

    /** Stub-only: the host sets the mod it is about to call (GameRegistry names things after it); null clears it. */
    public void setActiveModId(String modid) {
        activeModId = modid;
    }

    /** Stub-only: the host unloads a mod id (e.g. between tests). */
    public void removeMod(String modid) {
        modIds.remove(modid);
    }
}
