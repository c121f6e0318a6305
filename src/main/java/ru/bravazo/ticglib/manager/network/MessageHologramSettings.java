/*
 * Carries a HologramSettings object as an NBT tag and applies it on receipt to the hologram tile
 * entity behind the player's ContainerHologram. toBytes serialises with toNBT, and fromBytes fills
 * the message's own settings with readFromNBT, so the receiving copy is filled in place rather
 * than replaced. targetSide is SERVER, and processMessage reads the player from the server
 * handler.
 */
package ru.bravazo.ticglib.manager.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.ticglib.common.inventory.container.ContainerHologram;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticglib.common.tileentity.hologram.HologramSettings;

public class MessageHologramSettings extends AbstractMessage<MessageHologramSettings> {

    private final HologramSettings hologramSettings;

    /**
     * fromBytes writes into the existing hologramSettings field, so the empty constructor must
     * create one; a null field would fail on the first read.
     */
    public MessageHologramSettings() {
        this(new HologramSettings());
    }

    public MessageHologramSettings(HologramSettings hologramSettings) {
        this.hologramSettings = hologramSettings;
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        hologramSettings.readFromNBT(ByteBufUtils.readTag(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, hologramSettings.toNBT());
    }

    @Override
    protected IMessage processMessage(MessageHologramSettings message, MessageContext context) {
        EntityPlayerMP playerEntity = context.getServerHandler().field_147369_b;
        if (playerEntity == null) {
            return null;
        }

        // Anything other than a ContainerHologram in field_71070_bA makes the message do nothing.
        if (playerEntity.field_71070_bA instanceof ContainerHologram) {
            ContainerHologram containerHologram = (ContainerHologram) playerEntity.field_71070_bA;

            TileEntityHologram tileEntityHologram = containerHologram.getTileEntity();

            // Six values are copied one by one onto the object returned by getHologramSettings; no
            // other value held by the message's settings is copied.
            HologramSettings hologramSettings = tileEntityHologram.getHologramSettings();
            hologramSettings.setEnabled(message.hologramSettings.isEnabled());
            hologramSettings.setEnabledRotation(message.hologramSettings.isEnabledRotation());
            hologramSettings.setHologramText(message.hologramSettings.getHologramText());
            hologramSettings.setTextSize(message.hologramSettings.getTextSize());
            hologramSettings.setShiftPosX(message.hologramSettings.getShiftPosX());
            hologramSettings.setShiftPosY(message.hologramSettings.getShiftPosY());
        }

        return null;
    }

}
