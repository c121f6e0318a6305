package net.minecraft.block;

public class Block {
}
