/** Stand-in for simplecore's facing helper (simplecore is not available here): facing from a placer. */
package ru.bravazo.simplecore.api.block;

import net.minecraft.entity.EntityLivingBase;

public class BlockCoreFacing {
    /**
     * Metadata 0..3 for the yaw quarters south, west, north, east (as TICLib reads it: Side and the
     * hologram renderer take 0..3): the block's front looks back at the placer, e.g. a placer looking
     * north (standing south of the block) gives 0, whose front is south.
     */
    private static final int[] FACING_BY_QUARTER = {2, 3, 0, 1};

    /**
     * The facing (0..3) whose front looks at the placer, from the placer's yaw (field_70177_z).
     */
    public static int getFacingFromEntity(EntityLivingBase placer) {
        int quarter = (int) Math.floor(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        return FACING_BY_QUARTER[quarter];
    }
}
