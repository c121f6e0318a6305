/*
 * Container block drawn entirely by a tile entity renderer, which finds its model by the block's
 * registration name. On placement it stores the placer's facing as metadata. It reports itself as
 * neither opaque nor a normal cube, so the faces of neighbouring blocks still render.
 */
package ru.bravazo.ticglib.api.common.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.block.BlockCoreFacing;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRendererModel;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

/**
 * Блок-тайл-энтити, который отрисовывается динамически через TileEntitySpecialRenderer
 *
 * @param <T> класс тайл-энтити
 * @param <C> класс контейнера
 * @param <G> класс GUI контейнера
 */
public abstract class BlockBaseContainerHasCustomModel<T extends BaseTileEntity, C extends BaseContainer<T>, G> extends BlockBaseContainer<T, C, G> implements IHasTileRendererModel {
    public BlockBaseContainerHasCustomModel(Material material, String modID, String name) {
        super(material, modID, name);
    }

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack itemStack) {
        // The facing is written with flag 2 before the parent placement logic runs, so any code
        // reached from that call already sees it.
        world.func_72921_c(posX, posY, posZ, BlockCoreFacing.getFacingFromEntity(placer), 2);
        super.func_149689_a(world, posX, posY, posZ, placer, itemStack);
    }

    @Override
    public int func_149645_b() {
        // Render type -1 keeps the standard block renderer from drawing this block.
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149721_r() {
        return false;
    }

    @Override
    @NotNull
    public String getModelName() {
        // The model name is the same string as the registration name, so the model resource must
        // be named after the block.
        return getRegistrationName();
    }
}
