package net.minecraft.inventory;

public class Container {
}
