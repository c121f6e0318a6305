package net.minecraft.block;

public class BlockContainer {
}
