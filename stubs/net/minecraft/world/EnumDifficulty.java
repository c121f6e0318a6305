/** Stand-in for Minecraft's EnumDifficulty (host game, not available here). */
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
