/*
 * Carries a SideSettings object as an NBT tag to the server and copies its side onto the settings
 * of the player's field_71070_bA when that implements ISideSettings. Serialising uses toNBT and
 * readFromNBT on the message's own SideSettings, so the empty constructor creates one for
 * fromBytes to fill.
 */
package ru.bravazo.ticglib.manager.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.ISideSettings;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class MessageSideSettings extends AbstractMessage<MessageSideSettings> {

    private final SideSettings sideSettings;

    public MessageSideSettings() {
        this(new SideSettings());
    }

    public MessageSideSettings(SideSettings sideSettings) {
        this.sideSettings = sideSettings;
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        sideSettings.readFromNBT(ByteBufUtils.readTag(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, sideSettings.toNBT());
    }

    @Override
    protected IMessage processMessage(MessageSideSettings message, MessageContext context) {
        EntityPlayerMP playerEntity = context.getServerHandler().field_147369_b;
        if (playerEntity == null) {
            return null;
        }

        // Nothing happens unless field_71070_bA implements ISideSettings; when it does, only the
        // side value is copied, not any other setting the message holds.
        if (playerEntity.field_71070_bA instanceof ISideSettings) {
            ISideSettings sideSettings = (ISideSettings) playerEntity.field_71070_bA;

            sideSettings.getSettings().setSide(message.sideSettings.getSide());
        }

        return null;
    }

}
