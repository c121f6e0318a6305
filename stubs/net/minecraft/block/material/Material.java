package net.minecraft.block.material;

public class Material {
}
