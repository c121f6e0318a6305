/** Stand-in for Forge's PlaySoundEvent17 (host game, not available here): posted before a sound plays; a handler may replace or null the result. */
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundManager;

public class PlaySoundEvent17 extends Event {
    public final String name;
    public ISound result;

    public PlaySoundEvent17(SoundManager manager, String name, ISound sound) {
        this.name = name;
        this.result = sound;
    }
}
