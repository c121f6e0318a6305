/** Stand-in for Minecraft's ItemInWorldManager (host game, not available here): a player's game type and world. */
package net.minecraft.server.management;

import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

public class ItemInWorldManager {
    private World world;
    private WorldSettings.GameType gameType = WorldSettings.GameType.SURVIVAL;

    public ItemInWorldManager(World world) {
        this.world = world;
    }

    public WorldSettings.GameType func_73081_b() {
        return gameType;
    }

    /** setWorld */
    public void func_73080_a(World world) {
        this.world = world;
    }
}
