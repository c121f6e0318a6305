/** Stand-in for Minecraft's WorldServer (host game, not available here): a server world with its save folder, chunk provider and player manager. */
package net.minecraft.world;

import java.io.File;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerManager;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.SaveHandler;

public class WorldServer extends World {
    public ChunkProviderServer field_73059_b = new ChunkProviderServer();
    private final PlayerManager playerManager = new PlayerManager();

    /** Stub-only: the server's world of a dimension, saved under saveDir (the world's root folder). */
    public WorldServer(MinecraftServer server, File saveDir, int dimension) {
        super(false, dimension, new SaveHandler(saveDir));
    }

    public PlayerManager func_73040_p() {
        return playerManager;
    }

    /** updateEntityWithOptionalForce: entities are not simulated and chunks not modelled, so nothing to update. */
    public void func_72866_a(Entity entity, boolean force) {
    }

    /** removePlayerEntityDangerously: the player leaves this world and is marked dead. */
    public void func_72973_f(EntityPlayerMP player) {
        player.field_70128_L = true;
        field_73010_i.remove(player);
        field_72996_f.remove(player);
    }
}
