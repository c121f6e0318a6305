/** Stand-in for Minecraft's WorldInfo (host game, not available here): only the terrain type. */
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo {
    private WorldType terrainType = WorldType.field_77137_b;

    public WorldType func_76067_t() {
        return terrainType;
    }
}
