/** Stand-in for Minecraft's PositionedSoundRecord (host game, not available here): a sound known by its location (volume and pitch are not kept). */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord implements ISound {
    protected final ResourceLocation location;

    public PositionedSoundRecord(ResourceLocation location) {
        this.location = location;
    }

    /** A user-interface sound (button clicks). */
    public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch) {
        return new PositionedSoundRecord(location);
    }

    @Override
    public ResourceLocation func_147650_b() {
        return location;
    }
}
