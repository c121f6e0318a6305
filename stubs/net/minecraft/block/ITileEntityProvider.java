package net.minecraft.block;

public interface ITileEntityProvider {
}
