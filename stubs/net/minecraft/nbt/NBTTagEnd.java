/** Stand-in for Minecraft's NBTTagEnd (host game, not available here): the end marker of a compound. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
    @Override
    public byte func_74732_a() { return 0; }

    @Override
    public NBTBase func_74737_b() { return new NBTTagEnd(); }

    @Override
    void write(DataOutput out) { }

    @Override
    void read(DataInput in, int depth) { }
}
