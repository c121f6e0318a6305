package cpw.mods.fml.common.gameevent;

public class PlayerEvent {
    public static class PlayerLoggedInEvent {
    }
}
