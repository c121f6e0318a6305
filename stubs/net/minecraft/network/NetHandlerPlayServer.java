/** Stand-in for Minecraft's NetHandlerPlayServer (host game, not available here): the server's connection to one player; packets reach the in-process client when it is that player. */
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler {
    /** playerEntity */
    public EntityPlayerMP field_147369_b;

    /** Stub-only: every packet sent through this connection, oldest first. */
    public final List<Packet> sentPackets = new ArrayList<Packet>();

    public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player) {
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    /** sendPacket: recorded, and handled by the client when the client is this player. */
    public void func_147359_a(Packet packet) {
        if (packet == null) {
            return;
        }
        sentPackets.add(packet);
        Minecraft mc = clientOfThisPlayer();
        if (mc != null) {
            Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
            try {
                packet.applyOnClient(mc);
            } finally {
                FMLCommonHandler.instance().setEffectiveSide(previous);
            }
        }
    }

    /** setPlayerLocation: moves the player on the server and, when the client is this player, there too. */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        field_147369_b.func_70012_b(x, y, z, yaw, pitch);
        Minecraft mc = clientOfThisPlayer();
        if (mc != null) {
            mc.field_71439_g.func_70012_b(x, y, z, yaw, pitch);
        }
    }

    /** The in-process client when its player is this connection's player, else null. */
    private Minecraft clientOfThisPlayer() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc == null || mc.field_71439_g == null || field_147369_b == null) {
            return null;
        }
        return field_147369_b.func_110124_au().equals(mc.field_71439_g.func_110124_au()) ? mc : null;
    }
}
