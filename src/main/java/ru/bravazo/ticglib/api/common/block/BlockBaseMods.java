/*
 * Plain block carrying a registration name, which also sets the block name and the texture name,
 * prefixed by the mod id and a colon.
 */
package ru.bravazo.ticglib.api.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

/**
 * Базовый блок с именем регистрации
 *
 */
public abstract class BlockBaseMods extends Block implements IHasRegistrationName {

    private final String registrationName;

    /**
     * Hardness 3, resistance 25 and pickaxe level 2 match the container bases.
     */
    public BlockBaseMods(Material material, String modID, String name) {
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
}
