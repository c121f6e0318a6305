/** Stand-in for Minecraft's SoundManager (host game, not available here): only the type the sound event carries. */
package net.minecraft.client.audio;

public class SoundManager {
}
