package net.minecraft.client.audio;

public class PositionedSoundRecord {
}
