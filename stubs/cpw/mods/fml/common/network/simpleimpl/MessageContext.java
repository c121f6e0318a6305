package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;

/** Stand-in for FML's message context: the receiving side and its connection handler. */
public class MessageContext {
    public final INetHandler netHandler;
    public final Side side;

    public MessageContext(INetHandler handler, Side side) {
        this.netHandler = handler;
        this.side = side;
    }

    /** On the server: the connection of the sending player (its field_147369_b). */
    public NetHandlerPlayServer getServerHandler() {
        return (NetHandlerPlayServer) netHandler;
    }
}
