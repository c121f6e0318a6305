/*
 * Tile-entity block with three textures, bottom, top and side, picked by face, and with the
 * placer's facing saved in metadata. It mirrors the rotating container base but extends the plain
 * tile-entity base, so it has no inventory spilling or GUI handling.
 */
package ru.bravazo.ticglib.api.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import ru.bravazo.simplecore.api.block.BlockCoreFacing;

public abstract class BlockBaseModsHasTileRotating extends BlockBaseModsHasTile {
    /**
     * The order must match the icon indices used in the face lookup.
     */
    private static final String[] SIDE_NAMES = {"bottom", "top", "side"};

    public BlockBaseModsHasTileRotating(Material material, String modID, String name) {
        super(material, modID, name);
    }

    private final IIcon[] icons = new IIcon[3];

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack itemStack) {
        // Flag 2 sends the metadata change to clients; it is written before the parent placement
        // call runs.
        world.func_72921_c(posX, posY, posZ, BlockCoreFacing.getFacingFromEntity(placer), 2);
        super.func_149689_a(world, posX, posY, posZ, placer, itemStack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // The metadata argument is not consulted, so each face keeps the same icon whatever facing
        // was stored.
        switch (side) {
            case 0: {
                return this.icons[0];
            }
            case 1: {
                return this.icons[1];
            }
            default: {
                return this.icons[2];
            }
        }
    }

    @Nonnull
    public String getCustomTexturePath() {
        return func_149641_N();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        // Each loop index pairs an icons slot with the suffix at the same index, appended after an
        // underscore.
        for (int i = 0; i < this.icons.length; ++i) {
            this.icons[i] = iconRegister.func_94245_a(getCustomTexturePath() + "_" + SIDE_NAMES[i]);
        }
    }
}
