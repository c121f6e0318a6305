/** Stand-in for Minecraft's WorldType (host game, not available here): only the default type. */
package net.minecraft.world;

public class WorldType {
    public static final WorldType field_77137_b = new WorldType();
}
