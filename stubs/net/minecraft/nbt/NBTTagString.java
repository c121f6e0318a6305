/** Stand-in for Minecraft's NBTTagString (host game, not available here): holds one string. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Lacks Minecraft's toString, which gives the text inside double quotes.
 */
public class NBTTagString extends NBTBase {
    private String data;

    public NBTTagString(String data) {
        if (data == null) throw new IllegalArgumentException("Empty string not allowed");
        this.data = data;
    }

    public String func_150285_a_() { return data; }

    @Override
    public byte func_74732_a() { return 8; }

    @Override
    public NBTBase func_74737_b() { return new NBTTagString(data); }

    @Override
    void write(DataOutput out) throws IOException { out.writeUTF(data); }

    @Override
    void read(DataInput in, int depth) throws IOException { data = in.readUTF(); }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && data.equals(((NBTTagString) other).data);
    }

    @Override
    public int hashCode() { return data.hashCode(); }
}
