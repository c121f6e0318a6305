/** Stand-in for Minecraft's PlayerCapabilities (host game, not available here): only creative mode. */
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /** isCreativeMode */
    public boolean field_75098_d;
}
