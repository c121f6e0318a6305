/** Stand-in for Minecraft's NBTBase (host game, not available here): a tag with its binary form. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * No toString here; among these tag classes only NBTTagDouble adds one, though each Minecraft tag
 * type has a text form.
 */
public abstract class NBTBase {
    /** Tag type id (0..11). */
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    abstract void write(DataOutput out) throws IOException;

    abstract void read(DataInput in, int depth) throws IOException;

    /** New empty tag of the given type, or null for an unknown type. */
    public static NBTBase func_150284_a(byte type) {
        switch (type) {
            case 0: return new NBTTagEnd();
            case 1: return new NBTTagByte((byte) 0);
            case 2: return new NBTTagShort((short) 0);
            case 3: return new NBTTagInt(0);
            case 4: return new NBTTagLong(0L);
            case 5: return new NBTTagFloat(0F);
            case 6: return new NBTTagDouble(0D);
            case 7: return new NBTTagByteArray(new byte[0]);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            case 11: return new NBTTagIntArray(new int[0]);
            default: return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTBase && ((NBTBase) other).func_74732_a() == func_74732_a();
    }

    @Override
    public int hashCode() {
        return func_74732_a();
    }

    /** A tag holding one number; the getters convert between number types. */
    public abstract static class NBTPrimitive extends NBTBase {
        abstract Number number();

        public long func_150291_c() { return number().longValue(); }
        public int func_150287_d() { return number().intValue(); }
        public short func_150289_e() { return number().shortValue(); }
        public byte func_150290_f() { return number().byteValue(); }
        public double func_150286_g() { return number().doubleValue(); }
        public float func_150288_h() { return number().floatValue(); }

        /**
         * Uses Number.equals, so 0.0 and -0.0 differ and NaN equals NaN; Minecraft compares values
         * with ==.
         */
        @Override
        public boolean equals(Object other) {
            return super.equals(other) && number().equals(((NBTPrimitive) other).number());
        }

        @Override
        public int hashCode() {
            return number().hashCode();
        }
    }
}
