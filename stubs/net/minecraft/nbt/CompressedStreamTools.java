package net.minecraft.nbt;

public class CompressedStreamTools {
}
