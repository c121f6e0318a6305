/** Stand-in for Minecraft's TextureManager (host game, not available here): binding a texture does nothing. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {}
}
