/*
 * Defines a container block whose tile entity is a TileEntityHologram, drawn by
 * RenderTileEntityHologram and carried as an ItemBlockHologram. Its shape is a thin slab for both
 * bounds and collisions. Activation opens a GUI through openGui, and the GUI hooks chain together:
 * getTileEntityAt finds the tile, getContainer wraps it with the player in a ContainerHologram,
 * and getGuiContainer wraps that in a GuiHologram, passing null along whenever no hologram tile is
 * at the position.
 */
package ru.bravazo.ticglib.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.bravazo.simplecore.api.block.IHasItemBlock;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.api.common.block.BlockBaseContainerHasCustomModel;
import ru.bravazo.ticglib.client.gui.GuiHologram;
import ru.bravazo.ticglib.client.render.tile.RenderTileEntityHologram;
import ru.bravazo.ticglib.common.inventory.container.ContainerHologram;
import ru.bravazo.ticglib.common.item.block.ItemBlockHologram;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;

public class BlockHologram extends BlockBaseContainerHasCustomModel<TileEntityHologram, ContainerHologram, GuiHologram> implements IHasItemBlock<ItemBlockHologram> {

    public BlockHologram() {
        super(Material.field_151573_f, "ticlib", "blockHologram");
        this.func_149715_a(1.0F);
        this.func_149647_a(CreativeTabs.field_78028_d);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityHologram();
    }

    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
        // 3.7 / 20 is 0.185, so the box covers the whole footprint but less than a fifth of the
        // block's height.
        this.func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 3.7f / 20.0f, 1.0f);
    }

    /**
     * Collision queries reset the bounds to the same 0.185-high slab, which is then the collision
     * box.
     */
    @Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axisalignedbb, List list, Entity entity) {
        // Bounds are held on the block object rather than per position, so they are set again
        // right before super builds the collision box from them.
        this.func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 3.7f / 20.0f, 1.0f);
        super.func_149743_a(world, x, y, z, axisalignedbb, list, entity);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public float func_149685_I() {
        return 1.0f;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        TileEntityHologram tile = this.getTileEntityAt(world, x, y, z);

        // Only where world.field_72995_K is true and player.func_70093_af() holds does it return
        // false; on the other side the same player still reaches openGui.
        if (world.field_72995_K && player.func_70093_af()) return false;
        if (tile != null) openGui(TICLib.getInstance(), player, world, x, y, z);
        // Returns true even when no hologram tile was found, so the activation counts as handled
        // without opening anything.
        return true;
    }

    @Nullable
    @Override
    public TileEntityHologram getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // A missing tile and a tile of another class both yield null.
        return tileEntity instanceof TileEntityHologram ? (TileEntityHologram) tileEntity : null;
    }

    @Nullable
    @Override
    public ContainerHologram getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityHologram tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // Each call builds a new container bound to this player and this tile.
        return tileEntity != null ? new ContainerHologram(player, tileEntity) : null;
    }

    @Nullable
    @Override
    public GuiHologram getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerHologram container = getContainer(player, world, posX, posY, posZ);
        return container != null ? new GuiHologram(container) : null;
    }

    @NotNull
    @Override
    public Class<RenderTileEntityHologram> getSpecialRendererClass() {
        return RenderTileEntityHologram.class;
    }

    @NotNull
    @Override
    public Class<ItemBlockHologram> getItemClass() {
        return ItemBlockHologram.class;
    }
}
