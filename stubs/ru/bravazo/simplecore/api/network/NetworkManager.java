/** Stand-in for simplecore's network channel (simplecore is not available here). */
package ru.bravazo.simplecore.api.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;

/**
 * Client and server share this process, so a message is sent by encoding it with toBytes into a
 * buffer, making a new instance with the no-argument constructor, reading it back with fromBytes
 * and handling that instance at once on the target side, with the effective side set to it. A reply
 * is sent back the same way.
 */
public class NetworkManager {
    private static final Logger LOGGER = LogManager.getLogger("SimpleCore");

    private final List<Class<? extends AbstractMessage<?>>> messages = new ArrayList<>();

    /** Only registered message classes can be sent through this channel. */
    public void registerMessage(Class<? extends AbstractMessage<?>> messageClass) {
        if (!messages.contains(messageClass)) {
            messages.add(messageClass);
        }
    }

    /** The registered message classes, in registration order. */
    public List<Class<? extends AbstractMessage<?>>> getRegisteredMessages() {
        return Collections.unmodifiableList(messages);
    }

    /**
     * From the client to the server: handled with the connection of the server player whose UUID
     * is the client player's. Dropped when there is no server or no such connected player.
     */
    public void sendToServer(IMessage message) {
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        EntityPlayerMP sender = clientPlayer == null ? null : findServerPlayer(clientPlayer);
        if (sender == null || sender.field_71135_a == null) {
            LOGGER.warn("No server connection, message {} dropped", message.getClass().getSimpleName());
            return;
        }
        IMessage reply = deliver(message, Side.SERVER, new MessageContext(sender.field_71135_a, Side.SERVER));
        if (reply != null) {
            sendTo(reply, sender);
        }
    }

    /**
     * From the server to one player: handled by this process's client when its player is that
     * player; a player with no client here gets nothing.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft minecraft = Minecraft.func_71410_x();
        EntityPlayer clientPlayer = minecraft.field_71439_g;
        if (clientPlayer == null || !clientPlayer.func_110124_au().equals(player.func_110124_au())) {
            LOGGER.debug("Player {} has no client here, message {} dropped", player.func_70005_c_(), message.getClass().getSimpleName());
            return;
        }
        IMessage reply = deliver(message, Side.CLIENT, new MessageContext(minecraft.func_147114_u(), Side.CLIENT));
        if (reply != null) {
            sendToServer(reply);
        }
    }

    private EntityPlayerMP findServerPlayer(EntityPlayer clientPlayer) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) {
            return null;
        }
        for (Object object : server.func_71203_ab().field_72404_b) {
            EntityPlayerMP player = (EntityPlayerMP) object;
            if (player.func_110124_au().equals(clientPlayer.func_110124_au())) {
                return player;
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private IMessage deliver(IMessage message, Side side, MessageContext context) {
        if (!messages.contains(message.getClass())) {
            throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered");
        }
        AbstractMessage received = decode(message);
        if (received.targetSide() != side) {
            throw new IllegalStateException("Message " + message.getClass().getName() + " is handled on " + received.targetSide() + ", not " + side);
        }
        Side previous = FMLCommonHandler.instance().setEffectiveSide(side);
        try {
            return received.onMessage(received, context);
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(previous);
        }
    }

    private AbstractMessage<?> decode(IMessage message) {
        ByteBuf buffer = Unpooled.buffer();
        message.toBytes(buffer);
        try {
            Constructor<? extends IMessage> constructor = message.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            AbstractMessage<?> received = (AbstractMessage<?>) constructor.newInstance();
            received.fromBytes(buffer);
            return received;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Message " + message.getClass().getName() + " needs a no-argument constructor", e);
        } finally {
            buffer.release();
        }
    }
}
