/** Stand-in for simplecore's container helper (simplecore is not available here). */
package ru.bravazo.simplecore.api.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class ContainerUtils {
    /** Sends the player's own inventory container to its client again (server players only). */
    public static void sendInventoryContainer(EntityPlayer player) {
        if (player instanceof EntityPlayerMP) {
            ((EntityPlayerMP) player).func_71120_a(player.field_71069_bz);
        }
    }
}
