/** Stand-in for Minecraft's Packet (host game, not available here): a vanilla packet that the server sends to a client. */
package net.minecraft.network;

import net.minecraft.client.Minecraft;

public abstract class Packet {
    /** The client end of the single-player connection, given to the client-side handlers. */
    protected static final NetworkManager CLIENT_CONNECTION = new NetworkManager(true);

    /**
     * Stub-only: what the client does on receipt of this packet (the process holds one client). Called
     * by NetHandlerPlayServer when the receiving player is the client's player.
     */
    public abstract void applyOnClient(Minecraft mc);
}
