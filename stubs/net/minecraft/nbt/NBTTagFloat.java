/** Stand-in for Minecraft's NBTTagFloat (host game, not available here): holds one float value. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
    private float data;

    public NBTTagFloat(float data) {
        this.data = data;
    }

    /**
     * Whole-number getters truncate (-1.5 gives -1); Minecraft's float tag floors (-2).
     */
    @Override
    Number number() { return data; }

    @Override
    public byte func_74732_a() { return 5; }

    @Override
    public NBTBase func_74737_b() { return new NBTTagFloat(data); }

    @Override
    void write(DataOutput out) throws IOException { out.writeFloat(data); }

    @Override
    void read(DataInput in, int depth) throws IOException { data = in.readFloat(); }
}
