/** Stand-in for simplecore's facing helper (simplecore is not available here): facing from a placer. */
package ru.bravazo.simplecore.api.block;

import net.minecraft.entity.EntityLivingBase;

public class BlockCoreFacing {
    /** Metadata for the yaw quarters south, west, north, east: the block's front looks back at the placer. */
    private static final int[] FACING_BY_QUARTER = {2, 5, 3, 4};

    /**
     * The side (2..5) that faces the placer, from the placer's yaw (field_70177_z).
     */
    public static int getFacingFromEntity(EntityLivingBase placer) {
        int quarter = (int) Math.floor(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        return FACING_BY_QUARTER[quarter];
    }
}
