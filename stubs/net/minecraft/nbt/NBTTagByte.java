/** Stand-in for Minecraft's NBTTagByte (host game, not available here): holds one byte value. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Lacks Minecraft's toString, which prints the value with a b suffix.
 */
public class NBTTagByte extends NBTBase.NBTPrimitive {
    private byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    @Override
    Number number() { return data; }

    @Override
    public byte func_74732_a() { return 1; }

    @Override
    public NBTBase func_74737_b() { return new NBTTagByte(data); }

    @Override
    void write(DataOutput out) throws IOException { out.writeByte(data); }

    @Override
    void read(DataInput in, int depth) throws IOException { data = in.readByte(); }
}
