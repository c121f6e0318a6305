/*
 * Carries a mod's Gson-backed config from server to client as one UTF-8 JSON string. The
 * constructor serialises the config at once, toBytes writes those bytes with no length prefix, and
 * fromBytes reads everything left in the buffer back into the string. On receipt, processMessage
 * loads the received message's string into the config held by the handling instance, logging
 * instead of throwing when parsing fails.
 */
package ru.bravazo.ticglib.api.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.config.SimpleGsonConfig;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public abstract class AbstractMessageConfigSync<M extends AbstractMessageConfigSync<?, ?, ?>, C extends SimpleGsonConfig, I extends IMod> extends AbstractMessage<M> {

    private I modInstance;
    private C config;
    private String jsonString;


    public AbstractMessageConfigSync(C config, I modInstance) {
        // With a null argument every field stays null, and processMessage on such an instance then
        // does nothing.
        if (config == null || modInstance == null) return;
        this.modInstance = modInstance;
        this.config = config;

        try {
            this.jsonString = config.writeToString();
        } catch (IOException e) {
            this.modInstance.getLogger().error("Config could not be read correctly: ", e);
        }
    }


    @Override
    public Side targetSide() {
        return Side.CLIENT;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Takes the whole readable part of the buffer, which matches toBytes writing the JSON
        // bytes alone.
        jsonString = buf.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBytes(jsonString.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected IMessage processMessage(AbstractMessageConfigSync message, MessageContext ctx) {
        if (config != null && modInstance != null) {
            try {
                config.readFromString(message.jsonString);
            } catch (IOException e) {
                modInstance.getLogger().error("Failed to receive server config", e);
            }
        }
        return null;
    }
}
