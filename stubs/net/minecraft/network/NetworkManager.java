/** Stand-in for Minecraft's NetworkManager (host game, not available here): one end of a connection, client or server side. */
package net.minecraft.network;

public class NetworkManager {
    /** Nothing here asks a connection which end it is, so the side is not kept. */
    public NetworkManager(boolean clientSide) {
    }
}
