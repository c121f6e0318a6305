package net.minecraft.util;

public class ChunkCoordinates {
}
