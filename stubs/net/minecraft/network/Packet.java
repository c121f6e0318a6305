package net.minecraft.network;

public class Packet {
}
