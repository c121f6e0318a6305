/** Stand-in for Minecraft's ChunkProviderServer (host game, not available here): chunks are not modelled, all blocks are always loaded. */
package net.minecraft.world.gen;

public class ChunkProviderServer {
    /** loadChunk: nothing to load, the world keeps every block in memory. */
    public void func_73158_c(int chunkX, int chunkZ) {
    }
}
