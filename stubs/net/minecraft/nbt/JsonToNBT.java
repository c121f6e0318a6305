package net.minecraft.nbt;

public class JsonToNBT {
}
