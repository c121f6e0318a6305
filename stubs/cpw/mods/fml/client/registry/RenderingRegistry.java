package cpw.mods.fml.client.registry;

public class RenderingRegistry {
}
