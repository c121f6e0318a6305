package net.minecraft.world;

public class WorldServer {
}
