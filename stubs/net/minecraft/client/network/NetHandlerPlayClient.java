/** Stand-in for Minecraft's NetHandlerPlayClient (host game, not available here): the client end of the connection, holding the client it serves. */
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;

public class NetHandlerPlayClient implements INetHandler {
    private final Minecraft client;

    public NetHandlerPlayClient(Minecraft client) {
        this.client = client;
    }

    /** Stub-only: the client this handler serves. */
    public Minecraft getClient() {
        return client;
    }
}
