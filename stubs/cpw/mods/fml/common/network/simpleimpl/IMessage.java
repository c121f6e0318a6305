package cpw.mods.fml.common.network.simpleimpl;

public interface IMessage {
}
