package cpw.mods.fml.client;

public class GuiScrollingList {
}
