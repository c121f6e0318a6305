package net.minecraft.tileentity;

public class TileEntityHopper {
}
