/** Stand-in for Minecraft's TextureManager (host game, not available here): binding a texture only keeps its name. */
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Stub-only: every texture bound so far, in order. */
    public final List<ResourceLocation> boundTextures = new ArrayList<>();

    public void func_110577_a(ResourceLocation location) {
        boundTextures.add(location);
    }
}
