/*
 * Container block that relies on its own tile entity renderer instead of standard block rendering,
 * and stores the placer's facing in metadata on placement. Unlike the custom-model variant, it
 * supplies no model name.
 */
package ru.bravazo.ticglib.api.common.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ru.bravazo.simplecore.api.block.BlockCoreFacing;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRenderer;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

/**
 * Блок-тайл-энтити с собственным рендером тайл-энтити
 *
 * @param <T> класс тайл-энтити
 * @param <C> класс контейнера
 * @param <G> класс GUI контейнера
 */
public abstract class BlockBaseContainerHasModel<T extends BaseTileEntity, C extends BaseContainer<T>, G> extends BlockBaseContainer<T, C, G> implements IHasTileRenderer {
    public BlockBaseContainerHasModel(Material material, String modID, String name) {
        super(material, modID, name);
    }

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack itemStack) {
        // The facing metadata is set before the parent placement call, so it is in place for any
        // logic that runs there.
        world.func_72921_c(posX, posY, posZ, BlockCoreFacing.getFacingFromEntity(placer), 2);
        super.func_149689_a(world, posX, posY, posZ, placer, itemStack);
    }

    @Override
    public int func_149645_b() {
        // -1 skips the standard block renderer, so only the tile renderer draws the block.
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        // Not opaque and not a normal cube, so adjacent faces are not culled against this block.
        return false;
    }

    @Override
    public boolean func_149721_r() {
        return false;
    }
}
