/*
 * Names a block's faces relative to its facing, plus the UNKNOWN and DISABLED markers, and turns
 * them into absolute ForgeDirection values using block metadata 0 to 3 as the facing. The ordinal
 * is the stored form, both in NBT under the key side and as an int in a ByteBuf, so reordering the
 * constants changes how saved data reads back. Ordinals out of range and a missing key read back
 * as UNKNOWN.
 */
package ru.bravazo.ticglib.api.common.tileentity.component.settings;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public enum Side
{
    UP,
    DOWN,

    LEFT,
    RIGHT,
    FORWARD,
    BEHIND,

    UNKNOWN,

    /**
     * Индикатор, что данная сторона не будет использоваться
     */
    DISABLED;

        public ForgeDirection toForgeDirection(int blockMeta)
        {
            // DISABLED is refused with an exception rather than mapped, so callers must check for
            // it before converting.
            if (this == DISABLED) throw new IllegalStateException("Cannot convert DISABLED side to ForgeDirection");
            //Common
            if (this == UP)
            {
                return ForgeDirection.UP;
            }
            if (this == DOWN)
            {
                return ForgeDirection.DOWN;
            }

            // The metadata picks the rotation for the four horizontal faces; for example, meta 2
            // maps FORWARD to NORTH and RIGHT to WEST. UNKNOWN and any metadata outside 0 to 3
            // match no case and fall through to ForgeDirection.UNKNOWN.
            switch (blockMeta)
            {
                case 0:
                {
                    switch (this)
                    {
                        case FORWARD:
                            return ForgeDirection.SOUTH;
                        case BEHIND:
                            return ForgeDirection.NORTH;
                        case RIGHT:
                            return ForgeDirection.EAST;
                        case LEFT:
                            return ForgeDirection.WEST;
                    }
                    break;
                }
                case 1:
                {
                    switch (this)
                    {
                        case FORWARD:
                            return ForgeDirection.WEST;
                        case BEHIND:
                            return ForgeDirection.EAST;
                        case RIGHT:
                            return ForgeDirection.SOUTH;
                        case LEFT:
                            return ForgeDirection.NORTH;
                    }
                    break;
                }
                case 2:
                {
                    switch (this)
                    {
                        case FORWARD:
                            return ForgeDirection.NORTH;
                        case BEHIND:
                            return ForgeDirection.SOUTH;
                        case RIGHT:
                            return ForgeDirection.WEST;
                        case LEFT:
                            return ForgeDirection.EAST;
                    }
                    break;
                }
                case 3:
                {
                    switch (this)
                    {
                        case FORWARD:
                            return ForgeDirection.EAST;
                        case BEHIND:
                            return ForgeDirection.WEST;
                        case RIGHT:
                            return ForgeDirection.NORTH;
                        case LEFT:
                            return ForgeDirection.SOUTH;
                    }
                }
            }
            return ForgeDirection.UNKNOWN;
        }

        public void writeToNBT(NBTTagCompound nbt)
        {
            // The ordinal is written under the key side, which is the key readFromNBT checks.
            nbt.func_74768_a("side", ordinal());
        }

        public void writeToByteBuf(ByteBuf buf)
        {
            buf.writeInt(this.ordinal());
        }

        public static Side readFromByteBuf(ByteBuf buf)
        {
            return fromOrdinal(buf.readInt());
        }

        private static Side fromOrdinal(int ordinal)
        {
            Side[] sides = values();
            // The bounds check turns a bad ordinal, such as -1 or one past the last constant, into
            // UNKNOWN instead of an ArrayIndexOutOfBoundsException.
            if (ordinal < 0 || ordinal >= sides.length)
            {
                return UNKNOWN;
            }
            return sides[ordinal];
        }

        public static Side readFromNBT(NBTTagCompound nbt)
        {
            if (nbt.func_74764_b("side"))
            {
                return fromOrdinal(nbt.func_74762_e("side"));
            }
            return UNKNOWN;
        }
    }
