package net.minecraft.init;

public class Items {
}
