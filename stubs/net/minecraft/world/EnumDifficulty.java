/** Stand-in for Minecraft's EnumDifficulty (host game, not available here): only the default difficulty. */
package net.minecraft.world;

public enum EnumDifficulty {
    NORMAL
}
