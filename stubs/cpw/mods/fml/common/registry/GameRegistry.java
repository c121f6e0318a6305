package cpw.mods.fml.common.registry;

public class GameRegistry {
}
