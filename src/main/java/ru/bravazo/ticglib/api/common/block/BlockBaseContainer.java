/*
 * Base for container blocks that own a tile entity with an inventory and a GUI. Breaking the block
 * spills the inventory before the parent removes the tile entity. Harvesting leaves the block in
 * place until drops are computed, so getDrops can either use the parent's drops or build one stack
 * from the tile entity through getNBTDrop and processDrop.
 */
package ru.bravazo.ticglib.api.common.block;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.bravazo.simplecore.api.gui.block.IBlockWithGui;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

/**
 * Базовый класс блока-контейнера
 *
 * @param <T> класс тайл-энтити
 * @param <C> класс контейнера
 * @param <G> класс GUI контейнера
 */
public abstract class BlockBaseContainer<T extends BaseTileEntity, C extends BaseContainer<T>, G> extends BlockContainer implements IHasRegistrationName, IBlockWithGui<T, C, G> {
    /**
     * GUI id kept for callers through the accessors below; it holds 0 until setGuiId is called.
     */
    private int guiId;

    public void setGuiId(int guiId) {
        this.guiId = guiId;
    }

    public int getGuiId() {
        return guiId;
    }

    private final String registrationName;

    /**
     * The name is used as the registration name, the block name and the texture suffix: mod id
     * "mymod" with name "press" gives texture "mymod:press". Hardness is 3, resistance 25 and
     * pickaxe level 2.
     */
    public BlockBaseContainer(Material material, String modID, String name) {
        super(material);
        this.registrationName = name;
        this.func_149663_c(this.registrationName);
        this.func_149711_c(3.0F);
        this.func_149752_b(25.0F);
        this.setHarvestLevel("pickaxe", 2);
        this.func_149658_d(modID + ":" + this.registrationName);
    }

    @NotNull
    @Override
    public String getRegistrationName() {
        return registrationName;
    }

    @Override
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        // When a harvest will follow, true is returned without removing the block, so the tile
        // entity survives until drops are read. The harvest override below then removes the block.
        return willHarvest || super.removedByPlayer(world, player, x, y, z, false);
    }

    @Override
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        super.func_149636_a(world, player, x, y, z, meta);
        // The removal deferred from removedByPlayer happens here, after the parent call has
        // produced the drops.
        world.func_147468_f(x, y, z);
    }

    /**
     * Отвечает за дроп предметов из тайл-энтити при разрушении блока
     *
     * @return true, если нужно дропнуть предмет
     */
    public boolean dropItemFromInventory(World world, int x, int y, int z) {
        return true;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int fortune) {
        // The inventory must be read before the parent call, because that call removes the tile
        // entity.
        BaseTileEntity tileEntity = getTileEntityAt(world, x, y, z);
        if (tileEntity != null && dropItemFromInventory(world, x, y, z)) {
            List<ItemStack> inventoryContents = InventoryUtil.generateDropsFromTileEntity(tileEntity);
            InventoryUtil.dropItemsAtPos(inventoryContents, world, x, y, z);
            // Neighbours are notified of the change once the items have been spilled.
            world.func_147453_f(x, y, z, block);
        }

        super.func_149749_a(world, x, y, z, block, fortune);
    }

    /**
     * Отвечает за дроп блока
     *
     * @return true, если нужно дропнуть стопку
     */
    public boolean doNormalDrops(World world, int x, int y, int z) {
        return true;
    }

    @Override
    public final ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> ret;
        // Try to avoid getting the tile entity if possible.
        if (doNormalDrops(world, x, y, z))
            ret = super.getDrops(world, x, y, z, metadata, fortune);
        else {
            // The parent's drops are replaced by one stack built from the tile entity at this
            // position.
            ret = Lists.newArrayList(getNBTDrop(world, x, y, z, (BaseTileEntity) world.func_147438_o(x, y, z)));
        }

        return ret;
    }

    public ItemStack getNBTDrop(World world, int x, int y, int z, @Nullable BaseTileEntity tileEntity) {
        // Metadata comes from the tile entity, passed through the block's drop-metadata mapping,
        // or from the world when no tile entity is given.
        int meta = tileEntity != null ? func_149692_a(tileEntity.func_145832_p()) : world.func_72805_g(x, y, z);
        ItemStack itemStack = new ItemStack(this, 1, meta);
        processDrop(world, x, y, z, tileEntity, itemStack);

        return itemStack;
    }

    /**
     * Hook for subclasses to write data into the drop stack; it does nothing by default.
     */
    protected void processDrop(World world, int x, int y, int z, @Nullable BaseTileEntity tileEntity, ItemStack drop) {
    }

    @Override
    public abstract TileEntity func_149915_a(World world, int meta);
}
