/** Stand-in for Minecraft's MinecraftServer (host game, not available here): the current server, its worlds by dimension, player list and command manager. */
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender {
    private static MinecraftServer instance;

    private final File saveFolder;
    private final Map<Integer, WorldServer> worlds = new LinkedHashMap<Integer, WorldServer>();
    private final ServerConfigurationManager configManager;
    private final CommandHandler commandManager = new CommandHandler();

    /**
     * Stub-only: a server whose world is saved in saveFolder (the folder holding playerdata/); it
     * becomes the current server and has the overworld, the nether and the end.
     */
    public MinecraftServer(File saveFolder) {
        this.saveFolder = saveFolder;
        instance = this;
        this.configManager = new ServerConfigurationManager(this);
        func_71218_a(0);
        func_71218_a(-1);
        func_71218_a(1);
    }

    /** getServer: the current server. */
    public static MinecraftServer func_71276_C() {
        return instance;
    }

    /** worldServerForDimension: another dimension's world is made when first asked for. */
    public WorldServer func_71218_a(int dimension) {
        WorldServer world = worlds.get(dimension);
        if (world == null) {
            world = new WorldServer(this, saveFolder, dimension);
            worlds.put(dimension, world);
        }
        return world;
    }

    public ServerConfigurationManager func_71203_ab() {
        return configManager;
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    /** Stub-only: one server tick, which ticks each world's tile entities, on the server side (as the server thread). */
    public void tick() {
        Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
        try {
            for (WorldServer world : worlds.values().toArray(new WorldServer[0])) {
                world.func_72939_s();
            }
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(previous);
        }
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    /** The console prints what it is told. */
    @Override
    public void func_145747_a(IChatComponent message) {
        System.out.println(message.func_150260_c());
    }
}
