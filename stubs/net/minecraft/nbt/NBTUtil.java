/** Stand-in for Minecraft's NBTUtil (host game, not available here): game profile to and from NBT. */
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public final class NBTUtil {
    /** Reads "Name" and "Id"; null when both are missing or the id is not a UUID. */
    public static GameProfile func_152459_a(NBTTagCompound nbt) {
        String name = nbt.func_150297_b("Name", 8) ? nbt.func_74779_i("Name") : null;
        String id = nbt.func_150297_b("Id", 8) ? nbt.func_74779_i("Id") : null;
        if (name == null && id == null) return null;
        UUID uuid;
        try {
            uuid = id == null ? null : UUID.fromString(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return new GameProfile(uuid, name);
    }

    public static NBTTagCompound func_152460_a(NBTTagCompound nbt, GameProfile profile) {
        if (profile.getName() != null && !profile.getName().isEmpty()) nbt.func_74778_a("Name", profile.getName());
        if (profile.getId() != null) nbt.func_74778_a("Id", profile.getId().toString());
        return nbt;
    }
}
