package net.minecraft.nbt;

public class NBTUtil {
}
