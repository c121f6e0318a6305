/*
 * Container block textured with three icons, bottom, top and side, chosen by face alone. The
 * placer's facing is saved as metadata on placement, but the icon lookup ignores metadata, so the
 * facing does not change the texture a face shows. Icons are registered on the client from the
 * texture path plus a side suffix.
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
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

/**
 * Базовый блок-контейнер с тремя текстурами (низ, верх, бок) и поворотом при установке
 *
 */
public abstract class BlockBaseModsContainerRotating<T extends BaseTileEntity, C extends BaseContainer<T>, G> extends BlockBaseContainer<T, C, G> {
    /**
     * Suffixes are indexed like the icons array: 0 bottom, 1 top, 2 side.
     */
    private static final String[] SIDE_NAMES = {"bottom", "top", "side"};

    public BlockBaseModsContainerRotating(Material material, String modID, String name) {
        super(material, modID, name);
    }

    /**
     * Filled by the icon registration override; the entries stay null until it runs.
     */
    private final IIcon[] icons = new IIcon[3];

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack itemStack) {
        world.func_72921_c(posX, posY, posZ, BlockCoreFacing.getFacingFromEntity(placer), 2);
        super.func_149689_a(world, posX, posY, posZ, placer, itemStack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Face 0 gets the bottom icon, face 1 the top icon, and every other face value shares the
        // side icon.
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
        // Defaults to the texture name set in the constructor; override it to load the icons from
        // another path.
        return func_149641_N();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        // With texture "mymod:press", this registers "mymod:press_bottom", "mymod:press_top" and
        // "mymod:press_side".
        for (int i = 0; i < this.icons.length; ++i) {
            this.icons[i] = iconRegister.func_94245_a(getCustomTexturePath() + "_" + SIDE_NAMES[i]);
        }
    }
}
