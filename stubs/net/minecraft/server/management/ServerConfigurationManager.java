/** Stand-in for Minecraft's ServerConfigurationManager (host game, not available here): the online players, their login and logout. */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.SaveHandler;
import net.minecraftforge.common.UsernameCache;

public class ServerConfigurationManager {
    private final MinecraftServer server;
    /** playerEntityList */
    public final List field_72404_b = new ArrayList();

    public ServerConfigurationManager(MinecraftServer server) {
        this.server = server;
    }

    /** getPlayerByUsername, ignoring case. */
    public EntityPlayerMP func_152612_a(String name) {
        for (Object o : field_72404_b) {
            EntityPlayerMP player = (EntityPlayerMP) o;
            if (player.func_70005_c_().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /**
     * initializeConnectionToPlayer (the server half of a login): the saved player data is read, the
     * player gets its connection, joins the list and its world, and FML's logged-in event fires.
     */
    public void func_72355_a(NetworkManager networkManager, EntityPlayerMP player) {
        Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
        try {
            ((SaveHandler) server.func_71218_a(0).func_72860_G()).func_75752_b(player);
            WorldServer world = server.func_71218_a(player.field_71093_bK);
            player.func_70029_a(world);
            player.field_71134_c.func_73080_a(world);
            new NetHandlerPlayServer(server, networkManager, player);
            UsernameCache.setUsername(player.func_110124_au(), player.func_70005_c_());
            field_72404_b.add(player);
            world.func_72838_d(player);
            FMLCommonHandler.instance().firePlayerLoggedIn(player);
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(previous);
        }
    }

    /** playerLoggedOut: FML's logged-out event, the player data saved, the player leaves its world and the list. */
    public void func_72367_e(EntityPlayerMP player) {
        Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
        try {
            FMLCommonHandler.instance().firePlayerLoggedOut(player);
            ((SaveHandler) server.func_71218_a(0).func_72860_G()).func_75753_a(player);
            ((WorldServer) player.field_70170_p).func_72973_f(player);
            field_72404_b.remove(player);
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(previous);
        }
    }

    /** updateTimeAndWeatherForPlayer: time and weather are not modelled, nothing to send. */
    public void func_72354_b(EntityPlayerMP player, WorldServer world) {
    }

    /** syncPlayerInventory */
    public void func_72385_f(EntityPlayerMP player) {
        player.func_71120_a(player.field_71069_bz);
    }
}
