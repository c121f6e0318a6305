package net.minecraftforge.client.event;

public class GuiScreenEvent {
    public static class ActionPerformedEvent {
    }
}
