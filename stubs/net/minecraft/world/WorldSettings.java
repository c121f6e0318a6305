/** Stand-in for Minecraft's WorldSettings (host game, not available here): only the game type enum. */
package net.minecraft.world;

public final class WorldSettings {
    public enum GameType {
        NOT_SET, SURVIVAL, CREATIVE, ADVENTURE
    }
}
