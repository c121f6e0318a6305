/*
 * Sends a MessageConfigSync through the mod's network manager to each player as they log in, then
 * logs that player's name.
 */
package ru.bravazo.ticglib.common.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.simplecore.api.ModComponent;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.manager.network.MessageConfigSync;

public class EventConfigSync extends ModComponent<TICLib> {

    public EventConfigSync() {
        super(TICLib.getInstance());
    }

    @SubscribeEvent
    public void onPlayerLoginEvent(PlayerEvent.PlayerLoggedInEvent event) {
        // Only EntityPlayerMP instances are handled, since sendTo is given that type.
        if (event.player instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.player;

            TICLib.getInstance().getNetworkManager().sendTo(new MessageConfigSync(), player);

            TICLib.getInstance().getLogger().info("Send TICLibConfiguration to {}.", player.func_70005_c_());
        }
    }

}
