package net.minecraftforge.common;

public class DimensionManager {
}
