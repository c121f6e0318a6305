/** Stand-in for Minecraft's NetHandlerPlayClient (host game, not available here): the client end of the connection, only as the handler type. */
package net.minecraft.client.network;

import net.minecraft.network.INetHandler;

public class NetHandlerPlayClient implements INetHandler {
}
