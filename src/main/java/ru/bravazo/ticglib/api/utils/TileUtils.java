/*
 * Finds tile entities by position, either in a cube around a point or in a vertical column, and
 * sends a tile's update packet to players close to it on the horizontal plane. Searches return
 * streams built from every non-null tile found at the scanned positions, in x, y, z loop order.
 */
package ru.bravazo.ticglib.api.utils;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class TileUtils {
    public static Stream<TileEntity> findTileEntitiesInRange(TileEntity tile, int range) {
        // Excludes the centre tile by reference, so other tiles at the same spot are not expected.
        return findTileEntitiesInRange(tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, range).filter(tile2 -> tile2 != tile);
    }

    public static Stream<TileEntity> findTileEntitiesInRange(World world, int x, int y, int z, int range) {
        Stream.Builder<TileEntity> list = Stream.builder();
        // The cube is inclusive on every side: range 2 checks 5 x 5 x 5 = 125 positions. A range
        // of zero or less yields an empty stream, not the centre block.
        if (range > 0) {
            for (int xx = x - range; xx <= x + range; xx++) {
                for (int yy = y - range; yy <= range + y; yy++) {
                    for (int zz = z - range; zz <= range + z; zz++) {
                        TileEntity tile = world.func_147438_o(xx, yy, zz);
                        if (tile != null) {
                            list.add(tile);
                        }
                    }
                }
            }
        }
        return list.build();
    }

    public static Stream<TileEntity> findElevators(World world, int x, int y, int z) {
        Stream.Builder<TileEntity> list = Stream.builder();
        // Fixed column of 33 positions, 16 below to 16 above y, at the given x and z, the centre
        // included.
        int range = 16;
        for (int yy = y - range; yy <= range + y; yy++) {
            TileEntity tile = world.func_147438_o(x, yy, z);

            if (tile != null) {
                list.add(tile);
            }
        }
        return list.build();
    }

    public static <T extends TileEntity> void filterInvalid(List<T> list) {
        // Removes every tile for which func_145837_r returns true; the list is changed in place.
        list.removeIf(TileUtils::filterInvalid);
    }

    public static boolean filterInvalid(TileEntity tileEntity) {
        return tileEntity.func_145837_r();
    }

    public static double distanceBetweenTiles(TileEntity from, TileEntity to) {
        double dx = from.field_145851_c - to.field_145851_c;
        double dy = from.field_145848_d - to.field_145848_d;
        double dz = from.field_145849_e - to.field_145849_e;
        // Uses integer block coordinates, so offsets 3, 4, 0 pass 25 to MathHelper.func_76133_a.
        return MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
    }

    public static void dispatchTEToNearbyPlayers(TileEntity tile) {
        World world = tile.func_145831_w();
        for (Object player : world.field_73010_i) {
            if (player instanceof EntityPlayerMP) {
                EntityPlayerMP playerMP = (EntityPlayerMP) player;
                // Distance ignores height and measures to the block centre: a player at x 10, z 10
                // and a tile at x 70, z 10 are 60.5 apart, under 64, so the packet is sent.
                if (pointDistancePlane(playerMP.field_70165_t, playerMP.field_70161_v, tile.field_145851_c + 0.5D, tile.field_145849_e + 0.5D) < 64) {
                    playerMP.field_71135_a.func_147359_a(tile.func_145844_m());
                }
            }
        }
    }

    public static void dispatchTEToNearbyPlayers(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile != null) {
            dispatchTEToNearbyPlayers(tile);
        }
    }

    public static float pointDistancePlane(double x1, double y1, double x2, double y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
