package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Stand-in for FML's buffer helpers. Strings are UTF-8 after a varint byte length (7 bits per byte,
 * low bits first). Tags are the standard uncompressed binary NBT (a named root compound).
 */
public class ByteBufUtils {
    public static String readUTF8String(ByteBuf buf) {
        int length = 0;
        int shift = 0;
        byte b;
        do {
            b = buf.readByte();
            length |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        String text = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.readerIndex(buf.readerIndex() + length);
        return text;
    }

    /**
     * Writes a string of any length; FML's version rejects one whose UTF-8 byte length needs more
     * than two varint bytes.
     */
    public static void writeUTF8String(ByteBuf buf, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        while ((length & ~0x7F) != 0) {
            buf.writeByte((length & 0x7F) | 0x80);
            length >>>= 7;
        }
        buf.writeByte(length);
        buf.writeBytes(bytes);
    }

    public static NBTTagCompound readTag(ByteBuf buf) {
        try {
            return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(buf)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes bare uncompressed NBT; FML writes a short length, then gzip-compressed data, and -1
     * for a null tag.
     */
    public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
        try {
            CompressedStreamTools.func_74800_a(tag, new DataOutputStream(new ByteBufOutputStream(buf)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
