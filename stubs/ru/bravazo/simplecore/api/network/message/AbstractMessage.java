/** Stand-in for simplecore's message base (simplecore is not available here): a message that is its own handler and is handled on targetSide(). */
package ru.bravazo.simplecore.api.network.message;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

/**
 * A received message is a new instance made by the no-argument constructor and filled by fromBytes.
 */
public abstract class AbstractMessage<T extends AbstractMessage<?>> implements IMessage, IMessageHandler<T, IMessage> {
    /** The side that handles this message. */
    public abstract Side targetSide();

    /** Handles the received message; a non-null result is sent back to the other side. */
    protected abstract IMessage processMessage(T message, MessageContext context);

    @Override
    public final IMessage onMessage(T message, MessageContext context) {
        return processMessage(message, context);
    }
}
