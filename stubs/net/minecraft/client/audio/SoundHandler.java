/** Stand-in for Minecraft's SoundHandler (host game, not available here): playing a sound posts PlaySoundEvent17 and keeps what handlers let through. */
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;

public class SoundHandler {
    private final SoundManager soundManager = new SoundManager();

    /** Stub-only: the sounds that were finally played, in order (a handler that sets result to null silences one). */
    public final List<ISound> playedSounds = new ArrayList<>();

    public void func_147682_a(ISound sound) {
        PlaySoundEvent17 event = new PlaySoundEvent17(soundManager, sound.func_147650_b().func_110623_a(), sound);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.result != null)
            playedSounds.add(event.result);
    }
}
