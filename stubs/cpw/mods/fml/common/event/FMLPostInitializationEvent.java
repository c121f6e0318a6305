package cpw.mods.fml.common.event;

/** Stand-in for FML's post-initialization lifecycle event. */
public class FMLPostInitializationEvent extends FMLEvent {
}
