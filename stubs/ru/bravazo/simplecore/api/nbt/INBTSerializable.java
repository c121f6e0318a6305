/** Stand-in for simplecore's NBT interface (simplecore is not available here): an object kept in NBT. */
package ru.bravazo.simplecore.api.nbt;

import net.minecraft.nbt.NBTTagCompound;

public interface INBTSerializable {
    void writeToNBT(NBTTagCompound nbt);

    void readFromNBT(NBTTagCompound nbt);

    /** A new compound that holds what writeToNBT writes. */
    default NBTTagCompound toNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        writeToNBT(nbt);
        return nbt;
    }
}
