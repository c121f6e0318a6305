/*
 * Collects tile entities near a player by scanning the loaded tile list of the player's world,
 * field_147482_g, and keeping those VectorHelper.isPlayerNearTileEntity accepts for the radius.
 * Every entry is cast to TileEntity, so the list must hold only tile entities.
 */
package ru.bravazo.ticglib.api.utils.helpers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class LocatingHelpers {

    public static List<TileEntity> findAllTileEntitiesAround(EntityPlayer player, int scanRadius) {
        List<TileEntity> teList = new ArrayList<>();
        for (Object entry : player.field_70170_p.field_147482_g) {
            TileEntity te = (TileEntity) entry;
            if (VectorHelper.isPlayerNearTileEntity(player, te, scanRadius)) {
                teList.add(te);
            }
        }
        return teList;
    }

    public static List<TileEntity> findTileEntitiesAround(EntityPlayer player, int scanRadius, Class<?> find) {
        List<TileEntity> teList = new ArrayList<>();
        for (Object entry : player.field_70170_p.field_147482_g) {
            TileEntity te = (TileEntity) entry;
            // Exact class match, so subclasses of find are not included; the class test runs first
            // and skips the distance check.
            if (te.getClass() == find && VectorHelper.isPlayerNearTileEntity(player, te, scanRadius)) {
                teList.add(te);
            }
        }
        return teList;
    }

}
