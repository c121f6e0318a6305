/** Stand-in for Minecraft's WorldInfo (host game, not available here): only the terrain type. */
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo {
    /** Every world here has the default terrain type. */
    public WorldType func_76067_t() {
        return WorldType.field_77137_b;
    }
}
