/** Stand-in for Minecraft's INetHandler (host game, not available here): marker of a connection's packet handler. */
package net.minecraft.network;

public interface INetHandler {
}
