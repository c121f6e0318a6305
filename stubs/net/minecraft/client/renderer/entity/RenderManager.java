/** Stand-in for Minecraft's RenderManager (host game, not available here): the shared instance and the viewer's yaw. */
package net.minecraft.client.renderer.entity;

public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();

    public float field_78735_i;
}
