/** Stand-in for Minecraft's NBTTagCompound (host game, not available here): named tags by key. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lacks Minecraft's toString, which prints {key:value,...} from each entry's own text.
 */
public class NBTTagCompound extends NBTBase {
    private Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
    public void func_74774_a(String key, byte value) { tags.put(key, new NBTTagByte(value)); }
    public void func_74777_a(String key, short value) { tags.put(key, new NBTTagShort(value)); }
    public void func_74768_a(String key, int value) { tags.put(key, new NBTTagInt(value)); }
    public void func_74772_a(String key, long value) { tags.put(key, new NBTTagLong(value)); }
    public void func_74780_a(String key, double value) { tags.put(key, new NBTTagDouble(value)); }
    public void func_74778_a(String key, String value) { tags.put(key, new NBTTagString(value)); }
    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

    public byte func_150299_b(String key) {
        NBTBase tag = tags.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    /** Type 99 accepts any number tag. */
    public boolean func_150297_b(String key, int type) {
        byte actual = func_150299_b(key);
        return actual == type || (type == 99 && actual >= 1 && actual <= 6);
    }

    private NBTPrimitive number(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : new NBTTagByte((byte) 0);
    }

    public byte func_74771_c(String key) { return number(key).func_150290_f(); }
    public short func_74765_d(String key) { return number(key).func_150289_e(); }
    public int func_74762_e(String key) { return number(key).func_150287_d(); }
    public long func_74763_f(String key) { return number(key).func_150291_c(); }
    public double func_74769_h(String key) { return number(key).func_150286_g(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The list under key if it holds tags of the given type (or is empty); otherwise a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public void func_82580_o(String key) { tags.remove(key); }

    @Override
    public byte func_74732_a() { return 10; }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : tags.entrySet()) {
            copy.tags.put(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> entry : tags.entrySet()) {
            writeNamed(entry.getKey(), entry.getValue(), out);
        }
        out.writeByte(0);
    }

    @Override
    void read(DataInput in, int depth) throws IOException {
        // Nesting past 512 throws IOException here, where Minecraft throws a RuntimeException
        // instead.
        if (depth > 512) throw new IOException("NBT nested too deeply");
        tags = new LinkedHashMap<String, NBTBase>();
        byte type;
        while ((type = in.readByte()) != 0) {
            String key = in.readUTF();
            tags.put(key, readPayload(type, in, depth + 1));
        }
    }

    static void writeNamed(String name, NBTBase tag, DataOutput out) throws IOException {
        out.writeByte(tag.func_74732_a());
        if (tag.func_74732_a() != 0) {
            out.writeUTF(name);
            tag.write(out);
        }
    }

    static NBTBase readPayload(byte type, DataInput in, int depth) throws IOException {
        NBTBase tag = NBTBase.func_150284_a(type);
        if (tag == null) throw new IOException("Unknown NBT tag type " + type);
        tag.read(in, depth);
        return tag;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && tags.equals(((NBTTagCompound) other).tags);
    }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
