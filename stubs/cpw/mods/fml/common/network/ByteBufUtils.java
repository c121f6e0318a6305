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
 * Stand-in for FML's buffer helpers. Varints are 7 bits per byte, low bits first. Strings are UTF-8
 * after a varint byte length. Tags are the standard uncompressed binary NBT (a named root compound);
 * a null tag is written as the single byte 0 (TAG_End).
 */
public class ByteBufUtils {
    public static int varIntByteCount(int value) {
        int count = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            count++;
        }
        return count;
    }

    public static int readVarInt(ByteBuf buf, int maxSize) {
        int result = 0;
        int shift = 0;
        int read = 0;
        byte b;
        do {
            if (read >= maxSize) {
                throw new IllegalArgumentException("Varint longer than " + maxSize + " bytes");
            }
            b = buf.readByte();
            result |= (b & 0x7F) << shift;
            shift += 7;
            read++;
        } while ((b & 0x80) != 0);
        return result;
    }

    public static void writeVarInt(ByteBuf buf, int value, int maxSize) {
        if (varIntByteCount(value) > maxSize) {
            throw new IllegalArgumentException("Value " + value + " needs more than " + maxSize + " bytes");
        }
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static String readUTF8String(ByteBuf buf) {
        int length = readVarInt(buf, 5);
        String text = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.readerIndex(buf.readerIndex() + length);
        return text;
    }

    public static void writeUTF8String(ByteBuf buf, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length, 5);
        buf.writeBytes(bytes);
    }

    public static NBTTagCompound readTag(ByteBuf buf) {
        if (buf.getByte(buf.readerIndex()) == 0) {
            buf.readByte();
            return null;
        }
        try {
            return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(buf)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
        if (tag == null) {
            buf.writeByte(0);
            return;
        }
        try {
            CompressedStreamTools.func_74800_a(tag, new DataOutputStream(new ByteBufOutputStream(buf)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
