/** Stand-in for simplecore's tile helper (simplecore is not available here). */
package ru.bravazo.simplecore.api.util;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityUtils {
    /**
     * The tile at the position, or null when there is none or it is not of the given class.
     */
    public static <T extends TileEntity> T getTileEntity(World world, int x, int y, int z, Class<? extends T> tileClass) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        return tileClass.isInstance(tileEntity) ? tileClass.cast(tileEntity) : null;
    }
}
