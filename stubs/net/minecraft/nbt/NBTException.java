/** Stand-in for Minecraft's NBTException (host game, not available here): a bad NBT text. */
package net.minecraft.nbt;

public class NBTException extends Exception {
    public NBTException(String message) {
        super(message);
    }
}
