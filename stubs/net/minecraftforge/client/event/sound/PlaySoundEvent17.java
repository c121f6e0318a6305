/** Stand-in for Forge's PlaySoundEvent17 (host game, not available here): posted before a sound plays; a handler may replace or null the result. */
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundManager;

public class PlaySoundEvent17 extends Event {
    public final SoundManager manager;
    public final String name;
    public final ISound sound;
    public ISound result;

    public PlaySoundEvent17(SoundManager manager, String name, ISound sound) {
        this.manager = manager;
        this.name = name;
        this.sound = sound;
        this.result = sound;
    }
}
