/** Stand-in for Minecraft's ISound (host game, not available here): a sound to play, known by its location. */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation func_147650_b();
}
