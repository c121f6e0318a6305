/** Stand-in for Minecraft's NBTTagShort (host game, not available here): holds one short value. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Lacks Minecraft's toString, which prints the value with an s suffix.
 */
public class NBTTagShort extends NBTBase.NBTPrimitive {
    private short data;

    public NBTTagShort(short data) {
        this.data = data;
    }

    @Override
    Number number() { return data; }

    @Override
    public byte func_74732_a() { return 2; }

    @Override
    public NBTBase func_74737_b() { return new NBTTagShort(data); }

    @Override
    void write(DataOutput out) throws IOException { out.writeShort(data); }

    @Override
    void read(DataInput in, int depth) throws IOException { data = in.readShort(); }
}
