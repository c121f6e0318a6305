package ru.bravazo.ticglib.api.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.gui.block.IBlockWithGui;
import ru.bravazo.simplecore.api.util.TileEntityUtils;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

/**
 * Универсальный блок-тайл-энтити с GUI из TiCLib
 *
 * @param <T> класс тайл-энтити
 * @param <C> класс контейнера
 * @param <G> класс GUI контейнера
 */
public interface IBlockTileEntityWithGui<T extends BaseTileEntity, C extends BaseContainer<T>, G> extends IBlockWithGui<T, C, G> {
    /**
     * Создаёт новый тайл-энтити
     */
    default TileEntity createTileEntityNew(World world, int meta) {
        // Needs an accessible no-argument constructor. On failure, the error is logged and null is
        // returned.
        try {
            return this.tileEntityClass().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            TICLib.getInstance().getLogger().error("Failed to create instance of tile {}", tileEntityClass());
        }

        return null;
    }

    @Override
    @Nullable
    default T getTileEntityAt(World world, int posX, int posY, int posZ) {
        return TileEntityUtils.getTileEntity(world, posX, posY, posZ, tileEntityClass());
    }

    @Override
    @Nullable
    default C getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        // Yields null when no matching tile entity is found.
        T tileEntity = getTileEntityAt(world, posX, posY, posZ);

        return tileEntity == null ? null : constructContainer(player, tileEntity);
    }

    @Nullable
    default G getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        C container = getContainer(player, world, posX, posY, posZ);

        // No GUI is built when there is no container.
        return container == null ? null : constructGui(container);
    }

    /**
     * Вызывается при клике по блоку. Открывает GUI контейнера при ненулевом тайл-энтити.
     */
    default boolean onBlockActivated(World world, int posX, int posY, int posZ, EntityPlayer player, IMod instance) {
        // Sneaking returns false, so the click is not consumed and the held item can act instead.
        if (player.func_70093_af()) {
            return false;
        }
        // The GUI is opened only on the server. Both sides still return true, so the click counts
        // as handled everywhere.
        if (!world.field_72995_K) {
            T tileEntity = getTileEntityAt(world, posX, posY, posZ);
            if (tileEntity != null) {
                this.openGui(instance, player, world, posX, posY, posZ);
            }
        }

        return true;
    }

    /**
     * Возвращает класс тайл-энтити
     */
    Class<? extends T> tileEntityClass();

    /**
     * Создаёт контейнер на пару с тайл-энтити
     */
    C constructContainer(EntityPlayer player, T tileEntity);

    /**
     * Создаёт GUI для контейнера
     */
    G constructGui(C container);

    /**
     * Получить вкладку креативного режима для блока
     *
     * @param tabName имя вкладки, см. в {@link CreativeTabs}
     * @return вкладка креативного режима
     */
    @SideOnly(Side.CLIENT)
    default CreativeTabs getCreativeTab(String tabName) {
        // Matches the tab label ignoring case. An unknown name falls back to the tab at index 2.
        return Arrays.stream(CreativeTabs.field_78032_a).filter(tab -> tab.func_78013_b().equalsIgnoreCase(tabName)).findFirst().orElse(CreativeTabs.field_78032_a[2]);
    }

}
