/** Stand-in for Minecraft's ItemInWorldManager (host game, not available here): a player's game type and world, right clicks on blocks and breaking them. */
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

public class ItemInWorldManager {
    private World world;
    /** thisPlayerMP: set by the player that owns this manager. */
    public EntityPlayerMP field_73090_b;

    public ItemInWorldManager(World world) {
        this.world = world;
    }

    /** Every player here plays survival (a creative player is one whose capabilities say so). */
    public WorldSettings.GameType func_73081_b() {
        return WorldSettings.GameType.SURVIVAL;
    }

    /** setWorld */
    public void func_73080_a(World world) {
        this.world = world;
    }

    /**
     * activateBlockOrUseItem: a right click on a block face. The block is activated first, unless the
     * player sneaks with something in hand; when it does not take the click, the held stack is used on
     * the face (an item block places its block).
     */
    public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if ((!player.func_70093_af() || stack == null)
                && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ)) {
            return true;
        }
        return stack != null && stack.func_77943_a(player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    /**
     * tryHarvestBlock: the player breaks the block. A player who may harvest it (one not in creative
     * mode) tells the block so, and when the block reports it removed, it is harvested (its drops).
     */
    public boolean func_73084_b(int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        int meta = world.func_72805_g(x, y, z);
        boolean canHarvest = !field_73090_b.field_71075_bZ.field_75098_d;
        boolean removed = block.removedByPlayer(world, field_73090_b, x, y, z, canHarvest);
        if (removed && canHarvest) {
            block.func_149636_a(world, field_73090_b, x, y, z, meta);
        }
        return removed;
    }
}
