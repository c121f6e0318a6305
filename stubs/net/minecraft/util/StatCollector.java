package net.minecraft.util;

public class StatCollector {
}
