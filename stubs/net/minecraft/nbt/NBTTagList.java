/** Stand-in for Minecraft's NBTTagList (host game, not available here): an ordered list of tags of one type. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lacks Minecraft's toString, which prints [index:value,...].
 */
public class NBTTagList extends NBTBase {
    private List<NBTBase> tags = new ArrayList<NBTBase>();
    private byte tagType = 0;

    /** Adds a tag; a tag of another type than the list's is ignored. */
    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) {
            tagType = tag.func_74732_a();
        } else if (tagType != tag.func_74732_a()) {
            // Here a mismatched tag is dropped silently; Minecraft prints a warning before
            // dropping it.
            return;
        }
        tags.add(tag);
    }

    public NBTTagCompound func_150305_b(int index) {
        NBTBase tag = get(index);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public double func_150309_d(int index) {
        NBTBase tag = get(index);
        return tag instanceof NBTTagDouble ? ((NBTTagDouble) tag).func_150286_g() : 0.0D;
    }

    public float func_150308_e(int index) {
        NBTBase tag = get(index);
        return tag instanceof NBTTagFloat ? ((NBTTagFloat) tag).func_150288_h() : 0.0F;
    }

    /** A string tag gives its text, any other tag its text form (only a double tag has one here), a bad index "". */
    public String func_150307_f(int index) {
        NBTBase tag = get(index);
        if (tag == null) return "";
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : tag.toString();
    }

    public int func_74745_c() {
        return tags.size();
    }

    public int func_150303_d() {
        return tagType;
    }

    private NBTBase get(int index) {
        return index >= 0 && index < tags.size() ? tags.get(index) : null;
    }

    @Override
    public byte func_74732_a() { return 9; }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
        return copy;
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeByte(tags.isEmpty() ? 0 : tagType);
        out.writeInt(tags.size());
        for (NBTBase tag : tags) tag.write(out);
    }

    @Override
    void read(DataInput in, int depth) throws IOException {
        // Nesting past 512 throws IOException here, where Minecraft throws a RuntimeException
        // instead.
        if (depth > 512) throw new IOException("NBT nested too deeply");
        tagType = in.readByte();
        int count = in.readInt();
        tags = new ArrayList<NBTBase>();
        for (int i = 0; i < count; i++) {
            NBTBase tag = NBTBase.func_150284_a(tagType);
            if (tag == null) throw new IOException("Unknown NBT tag type " + tagType);
            tag.read(in, depth + 1);
            tags.add(tag);
        }
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && tagType == ((NBTTagList) other).tagType && tags.equals(((NBTTagList) other).tags);
    }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
