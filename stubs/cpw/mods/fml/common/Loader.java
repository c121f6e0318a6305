package cpw.mods.fml.common;

public class Loader {
}
