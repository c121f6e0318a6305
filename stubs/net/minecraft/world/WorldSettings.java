/** Stand-in for Minecraft's WorldSettings (host game, not available here): only the survival game type. */
package net.minecraft.world;

public final class WorldSettings {
    public enum GameType {
        SURVIVAL
    }
}
