package net.minecraftforge.client;

public interface IItemRenderer {
    public static class ItemRenderType {
    }
    public static class ItemRendererHelper {
    }
}
