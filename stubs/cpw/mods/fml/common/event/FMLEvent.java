package cpw.mods.fml.common.event;

/** Stand-in for the base of FML's lifecycle events, which the loader hands to @Mod.EventHandler methods. */
public class FMLEvent {
}
