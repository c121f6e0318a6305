package net.minecraftforge.common;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

/** Stand-in for Forge's dimension manager: the current server's world of a dimension. */
public class DimensionManager {
    public static WorldServer getWorld(int id) {
        return MinecraftServer.func_71276_C().func_71218_a(id);
    }
}
