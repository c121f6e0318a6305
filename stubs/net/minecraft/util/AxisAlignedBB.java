package net.minecraft.util;

public class AxisAlignedBB {
}
