package net.minecraft.util;

public class ChatComponentText {
}
