package ru.bravazo.ticglib;

import example.StartExample;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the game for a test the way the start example does: the mods load once per process
 * (the registries are the game's), each call starts a new server on a fresh save folder with a
 * fresh client, and logs one player in on both sides.
 */
public final class TestGame {
    public final MinecraftServer server;
    public final EntityPlayerMP player;
    public final Minecraft client;

    private TestGame(String playerName) throws Exception {
        StartExample.loadMods();
        System.setProperty("ticlib.saveDir", Files.createTempDirectory("ticlib-save").toString());
        client = Minecraft.resetInstance();
        server = StartExample.startServer();
        player = StartExample.login(server, playerName);
    }

    public static TestGame start() throws Exception {
        return new TestGame("Player");
    }

    public static TestGame start(String playerName) throws Exception {
        return new TestGame(playerName);
    }
}
