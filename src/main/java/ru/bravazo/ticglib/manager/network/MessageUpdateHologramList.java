/*
 * Asks the server to reload the hologram presets and send them back to the requesting player. The
 * message carries only the player's UUID, as a string. processMessage checks it against
 * func_110124_au and requires a ContainerHologram in field_71070_bA. It then rereads the config
 * from disk, drops unusable presets from the in-memory list and replies with MessageConfigSync.
 * The filtered list is not written back to disk here.
 */
package ru.bravazo.ticglib.manager.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.common.inventory.container.ContainerHologram;
import ru.bravazo.ticglib.config.property.PropertyHologram;

public class MessageUpdateHologramList extends AbstractMessage<MessageUpdateHologramList> {
    private UUID playerUUID;

    public MessageUpdateHologramList() {}

    public MessageUpdateHologramList(UUID playerUUID) {
        this.playerUUID = playerUUID;
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // UUID.fromString throws IllegalArgumentException if the string is not a well-formed UUID.
        this.playerUUID = UUID.fromString(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, playerUUID.toString());
    }

    @Override
    protected IMessage processMessage(MessageUpdateHologramList message, MessageContext context) {
        EntityPlayerMP playerEntity = context.getServerHandler().field_147369_b;
        if (playerEntity == null) {
            return null;
        }

        if (!playerEntity.func_110124_au().equals(message.playerUUID)) {
            return null;
        }

        if (playerEntity.field_71070_bA instanceof ContainerHologram) {

            List<PropertyHologram> hologramsToAdd = new ArrayList<>();

            // The reload comes first so the filter and the reply work on what is currently on
            // disk, including presets saved by MessageSaveNewHologram.
            TICLib.getInstance().getConfig().readFromDiskSafe();
            for (PropertyHologram hologram : TICLib.getInstance().getConfig().getPropertyHologram()) {
                if (acceptedHologram(hologram)) {
                    hologramsToAdd.add(hologram);
                }
            }

            TICLib.getInstance().getConfig().getPropertyHologram().clear();
            TICLib.getInstance().getConfig().getPropertyHologram().addAll(hologramsToAdd);

            // Отсылаем обновлённый конфиг до клиента
            TICLib.getInstance().getNetworkManager().sendTo(new MessageConfigSync(), playerEntity);

        }

        return null;
    }

    /**
     * A preset is kept only with a non-empty name and at least one text line; for example, the
     * name "sign" with an empty text array is dropped.
     */
    public boolean acceptedHologram(PropertyHologram hologram){
        if(hologram.getHologramName().isEmpty()){
            return false;
        }

        if(hologram.getHologramText().length <= 0){
            return false;
        }

        return true;
    }
}
