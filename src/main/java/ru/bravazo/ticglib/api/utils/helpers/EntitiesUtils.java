/*
 * Returns entities whose classes are given, inside an axis-aligned box, either a box passed in or
 * a cube centred on a point with half-width range. All lookups go through world.func_72872_a.
 */
package ru.bravazo.ticglib.api.utils.helpers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

public class EntitiesUtils {
    public static <T> List<T> findNearbyEntities(@NotNull World world, Class<T> clazz, AxisAlignedBB aabb) {
        return world.func_72872_a(clazz, aabb);
    }

    public static <T> List<T> findNearbyEntities(World world, List<Class<? extends T>> classes, double x, double y, double z, float range) {
        List<T> result = new ArrayList<>();
        for (Class<? extends T> one : classes) {
            // Results are concatenated per class, so an entity matching two listed classes appears
            // twice.
            result.addAll(findNearbyEntities(world, one, x, y, z, range));
        }
        return result;
    }

    public static <T> List<T> findNearbyEntities(@NotNull World world, Class<T> clazz, double x, double y, double z, float range) {
        // Cube of side 2 x range: range 5 at (0, 64, 0) spans -5..5, 59..69 and -5..5.
        AxisAlignedBB boundingBox = AxisAlignedBB.func_72330_a(x - range, y - range, z - range,
                x + range, y + range, z + range);
        return world.func_72872_a(clazz, boundingBox);
    }

    public static List<EntityPlayer> findNearbyPlayers(@NotNull World world, double x, double y, double z, float range) {
        AxisAlignedBB boundingBox = AxisAlignedBB.func_72330_a(x - range, y - range, z - range,
                x + range, y + range, z + range);
        return findNearbyEntities(world, EntityPlayer.class, boundingBox);
    }
}
