package ru.bravazo.ticglib.api.utils.helpers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class VectorHelper {

    /**
     * Measures from the player's position to the centre of the tile's block; a distance equal to
     * the radius still counts as near.
     */
    public static boolean isPlayerNearTileEntity(EntityPlayer player, TileEntity tileEntity, int radius) {
        double dx = player.field_70165_t - (tileEntity.field_145851_c + 0.5D);
        double dy = player.field_70163_u - (tileEntity.field_145848_d + 0.5D);
        double dz = player.field_70161_v - (tileEntity.field_145849_e + 0.5D);
        return dx * dx + dy * dy + dz * dz <= (double) radius * radius;
    }
}
