/*
 * Moves a player between matching blocks stacked in one column. On each tick the tile looks for a
 * player in the four blocks above it and, depending on the player's state, teleports them to the
 * nearest block of the same type higher up or lower down. A redstone scan, refreshed only when
 * canTick(60) is true, turns this off whenever an elevator tile in a 7 by 7 square on the same
 * layer sees a powered neighbour.
 */
package ru.bravazo.ticglib.common.tileentity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraftforge.common.util.ForgeDirection;

import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;
import ru.bravazo.ticglib.api.utils.helpers.EntitiesUtils;

public class TileEntityElevator extends BaseTileEntity {

    /**
     * Strongest signal found by the last scan; it is kept between scans, so a powered state lasts
     * until a later scan reads 0.
     */
    private int redstonePower = 0;

    public TileEntityElevator() {
        super("elevator", 0, 0);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        return false;
    }

    @Override
    public int[] func_94128_d(int side) {
        return new int[0];
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return false;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        return false;
    }

    @Override
    protected void processCommonTick() {
        this.checkRedstoneAround();
        if (this.redstonePower <= 0) {
            this.checkPlayer();
        }
    }

    @Override
    protected void processClientTick() {

    }

    private void checkPlayer() {
        ChunkCoordinates coord = new ChunkCoordinates(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        // The box spans the tile's own block and the three above it, so a player up to four blocks
        // higher is found.
        AxisAlignedBB aabb = AxisAlignedBB.func_72330_a(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, (coord.field_71574_a + 1), (coord.field_71572_b + 4), (coord.field_71573_c + 1));
        List<EntityPlayer> list = EntitiesUtils.findNearbyEntities(this.field_145850_b, EntityPlayer.class, aabb);
        if (!list.isEmpty()) {
            // Only the first player returned is moved, even when several stand in the box.
            EntityPlayer player = list.get(0);
            if (player == null) {
                return;
            }
            // The block at the tile's own position is the reference, so only blocks equal to it
            // link up as stops.
            Block block = player.field_70170_p.func_147439_a(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c);
            // Upward travel needs a positive field_70181_x and func_70093_af() false. When both
            // tests fail, neither branch runs.
            if (player.field_70181_x > 0 && !player.func_70093_af()) {
                ChunkCoordinates pos = new ChunkCoordinates(coord.field_71574_a, coord.field_71572_b + 1, coord.field_71573_c);
                // The scan climbs from one above the tile up to height 255 inclusive; with no
                // match nothing happens.
                while (pos.field_71572_b <= 255) {
                    if (player.field_70170_p.func_147439_a(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c).equals(block)) {
                        // The player lands centred on top of the match: a match at (10, 70, 20)
                        // gives (10.5, 71, 20.5).
                        player.func_70634_a(pos.field_71574_a + 0.5, pos.field_71572_b + 1, pos.field_71573_c + 0.5);
                        // Resetting to 0 stops the next tick from taking the upward branch again
                        // until the value turns positive once more.
                        player.field_70181_x = 0;
                        this.playSound(player);
                        return;
                    }
                    pos.field_71572_b++;
                }
            } else if (player.func_70093_af()) {
                ChunkCoordinates pos = new ChunkCoordinates(coord.field_71574_a, coord.field_71572_b - 1, coord.field_71573_c);
                while (pos.field_71572_b >= 0) {
                    if (player.field_70170_p.func_147439_a(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c).equals(block)) {
                        player.func_70634_a(pos.field_71574_a + 0.5, (pos.field_71572_b + 1), pos.field_71573_c + 0.5);
                        player.func_70095_a(false);
                        this.playSound(player);
                        return;
                    }
                    pos.field_71572_b--;
                }
            }
        }
    }

    private void checkRedstoneAround() {
        if (this.canTick(60)) {
            int value = 0;
            // A range of 3 covers x-3 to x+3 and z-3 to z+3, 49 positions in all, this tile among
            // them.
            int range = 3;
            for (int x = this.field_145851_c - range; x <= this.field_145851_c + range; x++) {
                for (int z = this.field_145849_e - range; z <= range + this.field_145849_e; z++) {
                    TileEntity tileEntity = this.field_145850_b.func_147438_o(x, this.field_145848_d, z);
                    if (tileEntity instanceof TileEntityElevator) {
                        for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
                            // For each elevator found, all six neighbours are read and only the
                            // maximum is kept; readings of 0, 4 and 2 leave 4.
                            value = Math.max(value, this.field_145850_b.func_72878_l(x + dir.offsetX, this.field_145848_d + dir.offsetY, z + dir.offsetZ, dir.ordinal()));
                        }
                    }
                }
            }
            this.redstonePower = value;
        }
    }

    private void playSound(EntityPlayer player) {
        player.field_70170_p.func_72956_a(player, "mob.endermen.portal", 0.1F, 1);
    }
}
