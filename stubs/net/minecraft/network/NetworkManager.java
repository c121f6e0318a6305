/** Stand-in for Minecraft's NetworkManager (host game, not available here): one end of a connection, client or server side. */
package net.minecraft.network;

public class NetworkManager {
    private final boolean clientSide;

    public NetworkManager(boolean clientSide) {
        this.clientSide = clientSide;
    }
}
