/** Stand-in for Minecraft's CompressedStreamTools (host game, not available here): binary NBT, plain or gzip. */
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    /** Reads a gzip-compressed root compound. */
    public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
        try {
            return func_74794_a(data);
        } finally {
            data.close();
        }
    }

    /** Writes a gzip-compressed root compound. */
    public static void func_74799_a(NBTTagCompound nbt, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)));
        try {
            func_74800_a(nbt, data);
        } finally {
            data.close();
        }
    }

    /** Reads an uncompressed root compound from a file, or null when the file is missing. */
    public static NBTTagCompound func_74797_a(File file) throws IOException {
        if (!file.exists()) return null;
        DataInputStream data = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
        try {
            return func_74794_a(data);
        } finally {
            data.close();
        }
    }

    /** Reads one named root tag (type byte, name, payload), which must be a compound. */
    public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
        byte type = in.readByte();
        if (type == 0) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        NBTBase tag = NBTTagCompound.readPayload(type, in, 0);
        if (!(tag instanceof NBTTagCompound)) throw new IOException("Root tag must be a named compound tag");
        return (NBTTagCompound) tag;
    }

    /** Writes the compound as a root tag with an empty name. */
    public static void func_74800_a(NBTTagCompound nbt, DataOutput out) throws IOException {
        NBTTagCompound.writeNamed("", nbt, out);
    }
}
