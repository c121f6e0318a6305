/*
 * Ore block whose registration name sets both the block name and the texture name. It has hardness
 * 5 and resistance 1.5 and needs a pickaxe of harvest level 2 or higher.
 */
package ru.bravazo.ticglib.api.common.block;

import java.util.ArrayList;

import net.minecraft.block.BlockOre;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

/**
 * Базовый тип для блоков-руд
 *
 */
public abstract class BlockBaseOre extends BlockOre implements IHasRegistrationName {

    private final String registrationName;

    public BlockBaseOre(String modID, String oreName) {
        this.registrationName = oreName;
        this.func_149711_c(5.0F);
        this.func_149752_b(1.5F);
        this.setHarvestLevel("pickaxe", 2);
        this.func_149663_c(this.registrationName);
        this.func_149658_d(modID + ":" + this.registrationName);
    }

    /**
     * Abstract, so each ore must define its own drops instead of inheriting those of the ore
     * parent.
     */
    @Override
    public abstract ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune);

    @NotNull
    @Override
    public String getRegistrationName() {
        return registrationName;
    }
}
