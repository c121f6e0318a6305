/** Stand-in for Minecraft's PositionedSoundRecord (host game, not available here): a sound with its location, volume and pitch. */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord implements ISound {
    protected final ResourceLocation location;
    protected final float volume;
    protected final float pitch;

    public PositionedSoundRecord(ResourceLocation location, float volume, float pitch) {
        this.location = location;
        this.volume = volume;
        this.pitch = pitch;
    }

    /** A user-interface sound (button clicks) at a quarter volume. */
    public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch) {
        return new PositionedSoundRecord(location, 0.25F, pitch);
    }

    @Override
    public ResourceLocation func_147650_b() {
        return location;
    }
}
