/** Stand-in for simplecore's config message (simplecore is not available here): carries the config returned by configInstance() as JSON to the client, which reads it into its own configInstance(). */
package ru.bravazo.simplecore.api.config.message;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.simplecore.api.config.SimpleGsonConfig;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public abstract class MessageSendConfig<M extends MessageSendConfig<M, C>, C extends SimpleGsonConfig> extends AbstractMessage<M> {
    private static final Logger LOGGER = LogManager.getLogger("SimpleCore");

    private String json = "";

    /** The config this message sends and, on the client, fills. */
    public abstract C configInstance();

    @Override
    public Side targetSide() {
        return Side.CLIENT;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        String text;
        try {
            text = configInstance().writeToString();
        } catch (IOException e) {
            LOGGER.error("Config could not be written", e);
            text = "";
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        json = new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    protected IMessage processMessage(M message, MessageContext context) {
        try {
            configInstance().readFromString(((MessageSendConfig<?, ?>) message).json);
        } catch (IOException e) {
            LOGGER.error("Failed to receive server config", e);
        }
        return null;
    }
}
