/*
 * Plain block that provides a tile entity and a registration name. It shares the hardness,
 * resistance, pickaxe level and texture naming of the other bases, and subclasses supply the tile
 * entity.
 */
package ru.bravazo.ticglib.api.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public abstract class BlockBaseModsHasTile extends Block implements ITileEntityProvider, IHasRegistrationName {

    private final String registrationName;

    public BlockBaseModsHasTile(Material material, String modID, String name) {
        super(material);
        // Flags the block as holding a tile entity, as the container base class does, so the world
        // creates one through the factory below.
        this.field_149758_A = true;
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

    /**
     * Abstract, so each concrete block must say which tile entity it creates for a given metadata.
     */
    @Override
    public abstract TileEntity func_149915_a(World world, int meta);
}
