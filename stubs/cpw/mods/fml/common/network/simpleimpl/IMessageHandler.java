package cpw.mods.fml.common.network.simpleimpl;

/** Stand-in for FML's message handler: handles a received message, may answer with a reply (or null). */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
