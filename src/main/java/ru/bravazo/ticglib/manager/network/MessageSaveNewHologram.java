/*
 * Sends a hologram preset from the client and, on the server, saves it into the TICLib config. An
 * existing entry with the same name, compared case-insensitively, is updated; otherwise a new
 * PropertyHologram is appended. toBytes and fromBytes handle the fields in a fixed order, with the
 * text lines sent as a count followed by that many strings. processMessage checks the sender,
 * edits a copy of the config list, puts it back and writes it to disk, then sends the player a
 * success toast saying whether the hologram was changed or saved.
 */
package ru.bravazo.ticglib.manager.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumChatFormatting;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.mod.SimpleCore;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;
import ru.bravazo.simplecore.mod.manager.network.MessageToast;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.common.inventory.container.ContainerHologram;
import ru.bravazo.ticglib.config.property.PropertyHologram;

public class MessageSaveNewHologram extends AbstractMessage<MessageSaveNewHologram> {
    /**
     * Compared case-insensitively with the string from the sender's func_70005_c_; a mismatch
     * drops the message.
     */
    private String playerName;

    private String hologramName;
    private boolean enableModel;
    private boolean enableRotation;
    private int textSize;
    private double shiftX;
    private double shiftY;
    private String[] hologramText;

    /**
     * Leaves all fields unset; fromBytes assigns every one of them.
     */
    public MessageSaveNewHologram() {}

    public MessageSaveNewHologram(
            String playerName,
            String hologramName,
            boolean enableModel, boolean enableRotation,
            int textSize,
            double shiftX, double shiftY,
            String[] hologramText
    ) {
        this.playerName = playerName;
        this.hologramName = hologramName;
        this.enableModel = enableModel;
        this.enableRotation = enableRotation;
        this.textSize = textSize;
        this.shiftX = shiftX;
        this.shiftY = shiftY;
        this.hologramText = hologramText;
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must match toBytes exactly: player name, hologram name, two flags, the
        // int size, two doubles, then the line count and the lines.
        this.playerName = ByteBufUtils.readUTF8String(buf);

        this.hologramName = ByteBufUtils.readUTF8String(buf);
        this.enableModel = buf.readBoolean();
        this.enableRotation = buf.readBoolean();
        this.textSize = buf.readInt();
        this.shiftX = buf.readDouble();
        this.shiftY = buf.readDouble();
        int listLength = buf.readInt();
        // Each string takes at least one byte for its length prefix, so a count above the bytes
        // left cannot be valid. For example, a count of 5 with 3 readable bytes throws before the
        // list is allocated.
        if (listLength < 0 || listLength > buf.readableBytes()) {
            throw new IllegalArgumentException("Invalid hologram text line count: " + listLength);
        }
        List<String> lines = new ArrayList<>(listLength);
        for (int i = 0; i < listLength; i++) {
            lines.add(ByteBufUtils.readUTF8String(buf));
        }
        this.hologramText = lines.toArray(new String[0]);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.playerName);

        ByteBufUtils.writeUTF8String(buf, this.hologramName);
        buf.writeBoolean(this.enableModel);
        buf.writeBoolean(this.enableRotation);
        buf.writeInt(this.textSize);
        buf.writeDouble(this.shiftX);
        buf.writeDouble(this.shiftY);

        // The count goes first so fromBytes knows how many strings follow.
        buf.writeInt(this.hologramText.length);
        for (String line : this.hologramText) {
            ByteBufUtils.writeUTF8String(buf, line);
        }
    }

    @Override
    protected IMessage processMessage(MessageSaveNewHologram message, MessageContext context) {
        EntityPlayerMP serverPlayerEntity = context.getServerHandler().field_147369_b;
        if (serverPlayerEntity == null) {
            return null;
        }
        if (!serverPlayerEntity.func_70005_c_().equalsIgnoreCase(message.playerName)) {
            // если имена не одинаковы
            return null;
        }
        if (!(serverPlayerEntity.field_71070_bA instanceof ContainerHologram)) {
            return null;
        }

        // A new list is built because the config list itself is cleared below. The
        // PropertyHologram objects inside are the same ones, so the setters in the loop change the
        // config entries directly.
        List<PropertyHologram> hologramsToAdd = new ArrayList<>(TICLib.getInstance().getConfig().getPropertyHologram());

        boolean isReplacement = false;
        for (PropertyHologram hologram : hologramsToAdd) {
            // Only the first match is updated, and the stored name keeps its own case. For
            // example, sending "Lobby" updates an entry named "lobby" without renaming it.
            if (hologram.getHologramName().equalsIgnoreCase(message.hologramName)) {
                hologram.setEnableModel(message.enableModel);
                hologram.setEnableRotation(message.enableRotation);
                hologram.setTextSize(message.textSize);
                hologram.setShiftPosX(message.shiftX);
                hologram.setShiftPosY(message.shiftY);
                hologram.setHologramText(message.hologramText);

                isReplacement = true;
                break;
            }
        }

        if(!isReplacement){
            hologramsToAdd.add(createNewHologram(message));
        }

        // The config list is refilled from the edited copy and then written with writeToDiskSafe,
        // so the in-memory config holds the new preset before it is saved.
        TICLib.getInstance().getConfig().getPropertyHologram().clear();
        TICLib.getInstance().getConfig().getPropertyHologram().addAll(hologramsToAdd);
        TICLib.getInstance().getConfig().writeToDiskSafe();

        if(isReplacement) {
            sendToast(serverPlayerEntity,
                    EnumChatFormatting.BLUE + "Голограмма: " + message.hologramName,
                    EnumChatFormatting.BLACK + "успешно изменена."
            );
        } else {
            sendToast(serverPlayerEntity,
                    EnumChatFormatting.BLUE + "Голограмма: " + message.hologramName,
                    EnumChatFormatting.BLACK + "успешно сохранена."
            );
        }

        return null;
    }

    @NotNull
    private PropertyHologram createNewHologram(MessageSaveNewHologram message) {
        PropertyHologram newHologram = new PropertyHologram();

        newHologram.setHologramName(message.hologramName);
        newHologram.setEnableModel(message.enableModel);
        newHologram.setEnableRotation(message.enableRotation);
        newHologram.setTextSize(message.textSize);
        newHologram.setShiftPosX(message.shiftX);
        newHologram.setShiftPosY(message.shiftY);
        newHologram.setHologramText(message.hologramText);
        return newHologram;
    }

    /**
     * The player is cast to EntityPlayerMP for sendTo; the only caller passes the EntityPlayerMP
     * from processMessage.
     */
    private void sendToast(EntityPlayer player, String title, String description) {
        MessageToast message = new MessageToast(
                title,
                description,
                SimpleToast.Type.SUCCESS,
                SimpleToast.Icon.INFO,
                3000
        );

        SimpleCore.getInstance().getNetworkManager().sendTo(message, (EntityPlayerMP) player);
    }
}
