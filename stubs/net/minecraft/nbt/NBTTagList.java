package net.minecraft.nbt;

public class NBTTagList {
}
