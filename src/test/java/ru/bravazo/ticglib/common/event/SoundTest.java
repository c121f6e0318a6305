/*
 * Plays five sound names through the client's sound handler with playSoundWither off, then with it
 * on, and compares the names the handler recorded. With the flag off, only the spawn and death
 * names are dropped, whatever their case.
 */
package ru.bravazo.ticglib.common.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.TestGame;

class SoundTest {
    /**
     * "MOB.Wither.DEATH" shows that the match ignores case, and "mob.wither.spawned" shows that a
     * longer name with the same prefix still plays.
     */
    private static final String[] SOUNDS = {"mob.wither.spawn", "MOB.Wither.DEATH", "mob.wither.idle", "mob.wither.spawned", "random.click"};

    private static List<String> play(boolean playSoundWither) throws Exception {
        SoundHandler sounds = TestGame.start().client.func_147118_V();
        boolean previous = TICLib.getInstance().getConfig().isPlaySoundWither();
        TICLib.getInstance().getConfig().setPlaySoundWither(playSoundWither);
        try {
            for (String name : SOUNDS) {
                sounds.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(name), 1.0F));
            }
        } finally {
            // Restored in finally, so a failed play leaves the flag as other tests expect.
            TICLib.getInstance().getConfig().setPlaySoundWither(previous);
        }
        List<String> played = new ArrayList<>();
        for (ISound sound : sounds.playedSounds) {
            played.add(sound.func_147650_b().func_110623_a());
        }
        return played;
    }

    @Test
    void witherSpawnAndDeathAreSilencedInAnyCaseWhilePlaySoundWitherIsFalse() throws Exception {
        assertEquals("[mob.wither.idle, mob.wither.spawned, random.click]", play(false).toString());
    }

    @Test
    void everySoundPlaysWhilePlaySoundWitherIsTrue() throws Exception {
        assertEquals("[mob.wither.spawn, MOB.Wither.DEATH, mob.wither.idle, mob.wither.spawned, random.click]", play(true).toString());
    }
}
