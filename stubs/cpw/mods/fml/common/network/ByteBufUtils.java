package cpw.mods.fml.common.network;

public class ByteBufUtils {
}
