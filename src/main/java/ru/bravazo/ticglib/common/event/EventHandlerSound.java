/*
 * On the client, cancels the wither spawn and death sounds whenever the mod config has
 * isPlaySoundWither turned off.
 */
package ru.bravazo.ticglib.common.event;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.sound.PlaySoundEvent17;

import ru.bravazo.simplecore.api.ModComponent;
import ru.bravazo.ticglib.TICLib;

@SideOnly(Side.CLIENT)
public class EventHandlerSound extends ModComponent<TICLib> {

    public EventHandlerSound() {
        super(TICLib.getInstance());
    }

    /**
     * LOWEST priority runs this after other handlers, so the null result it sets is the one left
     * on the event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onSound(PlaySoundEvent17 event) {
        if (!TICLib.getInstance().getConfig().isPlaySoundWither()) {
            // Names compare ignoring case; every other sound passes through unchanged.
            if (event.name.equalsIgnoreCase("mob.wither.spawn") || event.name.equalsIgnoreCase("mob.wither.death"))
                event.result = null;
        }
    }

}
