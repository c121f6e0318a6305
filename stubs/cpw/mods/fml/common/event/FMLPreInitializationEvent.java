package cpw.mods.fml.common.event;

/** Stand-in for FML's pre-initialization lifecycle event. */
public class FMLPreInitializationEvent extends FMLEvent {
}
