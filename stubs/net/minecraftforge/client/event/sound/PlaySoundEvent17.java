package net.minecraftforge.client.event.sound;

public class PlaySoundEvent17 {
}
