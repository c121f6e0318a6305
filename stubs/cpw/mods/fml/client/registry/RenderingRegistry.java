/** Stand-in for FML's RenderingRegistry (host game, not available here): keeps the entity renderers by entity class. */
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    /** Stub-only view: entity class to its renderer, as registered. */
    public static final Map<Class<? extends Entity>, Render> entityRenderers = new HashMap<>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        entityRenderers.put(entityClass, renderer);
    }
}
