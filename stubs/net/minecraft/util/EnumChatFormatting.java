package net.minecraft.util;

public enum EnumChatFormatting {
}
