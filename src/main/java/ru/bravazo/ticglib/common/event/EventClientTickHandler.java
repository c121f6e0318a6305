package ru.bravazo.ticglib.common.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Counts client ticks; the GUI helpers read ticksInGame to cycle the shown stacks.
 */
@SideOnly(Side.CLIENT)
public class EventClientTickHandler {

    public static int ticksInGame = 0;

    /**
     * Each tick fires a START and an END phase; only END is counted, so one tick adds one.
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            ticksInGame++;
        }
    }
}
