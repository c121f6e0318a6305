/*
 * Registers two fluids through FluidRegisterHelper, with NEI listed as loaded for one and not for
 * the other. It then checks the fluid registry, the block the helper creates with its names and
 * icon, and which item NEI hides.
 */
package ru.bravazo.ticglib.api.common.fluids;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import codechicken.nei.api.API;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fluids.FluidRegistry;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.ApiTestMod;
import ru.bravazo.ticglib.TestGame;

class FluidRegisterHelperTest {
    public static class Oil extends FluidBase {
        public Oil() {
            super("b5test", "oil");
            // Only Oil changes its density; Tar keeps the base values.
            setDensity(800);
        }
    }

    public static class Tar extends FluidBase {
        public Tar() { super("b5test", "tar"); }
    }

    @Test
    void registersTheFluidOnceWithItsBlockHiddenInNei() throws Exception {
        TestGame.start();
        FluidRegisterHelper<ApiTestMod> helper = new FluidRegisterHelper<>(ApiTestMod.INSTANCE);
        Loader.instance().setActiveModId("b5test");
        // The mod is marked active and NEI is added before Oil is registered, and Oil's item ends
        // up hidden.
        Loader.instance().addMod("NotEnoughItems");
        Oil oil;
        try {
            oil = helper.registerFluid(Oil.class, BlockBaseFluid.class, true);
            // A second registration of the same class returns null instead of another fluid.
            assertNull(helper.registerFluid(Oil.class, BlockBaseFluid.class, true), "already registered");
            // NEI is removed before Tar is registered, so Tar's item is not hidden.
            Loader.instance().removeMod("NotEnoughItems");
            helper.registerFluid(Tar.class, BlockBaseFluid.class, false);
        } finally {
            Loader.instance().removeMod("NotEnoughItems");
            Loader.instance().setActiveModId(null);
        }

        // The fluid's name joins the mod id and the name with an underscore.
        assertSame(oil, FluidRegistry.getFluid("b5test_oil"));
        assertEquals(800, oil.getDensity());
        // The viscosity is 2000 although Oil never sets one.
        assertEquals(2000, oil.getViscosity());
        BlockBaseFluid block = (BlockBaseFluid) oil.getBlock();
        assertSame(block, GameRegistry.getRegisteredBlocks().get("b5test:fluid_oil"));
        assertEquals("tile.fluid_oil", block.func_149739_a());
        assertEquals("b5test:liquid/oil_still", block.func_149641_N());
        List<String> icons = new ArrayList<>();
        // The collecting register returns null for every name and records what the block asks for.
        block.func_149651_a(name -> {
            icons.add(name);
            return null;
        });
        assertEquals(Arrays.asList("b5test:liquid/oil_still"), icons, "the icon is the texture name");

        Item oilItem = Item.func_150898_a(block);
        Item tarItem = Item.func_150898_a(FluidRegistry.getFluid("b5test_tar").getBlock());
        assertEquals(1, API.getHiddenItems().stream().filter(s -> s.func_77973_b() == oilItem).count());
        assertEquals(0, API.getHiddenItems().stream().filter(s -> s.func_77973_b() == tarItem).count());
    }
}
