package net.minecraft.block;

public class BlockOre {
}
