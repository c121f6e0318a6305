/** Stand-in for Forge's MinecraftForgeClient (host game, not available here): keeps the custom item renderers by item. */
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class MinecraftForgeClient {
    private static final Map<Item, IItemRenderer> itemRenderers = new HashMap<>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        itemRenderers.put(item, renderer);
    }

    /** Stub-only: the renderer registered for an item, or null. */
    public static IItemRenderer getRegisteredRenderer(Item item) {
        return itemRenderers.get(item);
    }
}
