/** Stand-in for Minecraft's NBTTagByteArray (host game, not available here): holds a byte array. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Lacks Minecraft's toString, which gives the length, e.g. [3 bytes].
 */
public class NBTTagByteArray extends NBTBase {
    private byte[] data;

    public NBTTagByteArray(byte[] data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() { return 7; }

    @Override
    public NBTBase func_74737_b() { return new NBTTagByteArray(data.clone()); }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }

    @Override
    void read(DataInput in, int depth) throws IOException {
        data = new byte[in.readInt()];
        in.readFully(data);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Arrays.equals(data, ((NBTTagByteArray) other).data);
    }

    @Override
    public int hashCode() { return Arrays.hashCode(data); }
}
