package net.minecraft.inventory;

public class Slot {
}
