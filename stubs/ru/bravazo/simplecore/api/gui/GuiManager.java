/** Stand-in for simplecore's GUI manager (simplecore is not available here): opens containers on server players and screens on this process's client. */
package ru.bravazo.simplecore.api.gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.world.World;

public class GuiManager {
    /** Makes the container the player's open one and adds the player as its listener. */
    public static void openContainer(EntityPlayer player, Container container) {
        player.field_71070_bA = container;
        if (player instanceof ICrafting) {
            container.func_75132_a((ICrafting) player);
        }
    }

    /**
     * Shows the screen that the factory builds from the client's player and world, when this
     * process's client plays the given server player in the same dimension.
     */
    public static void showOnClientOf(EntityPlayer serverPlayer, World serverWorld, BiFunction<EntityPlayer, World, ?> screenFactory) {
        Minecraft minecraft = Minecraft.func_71410_x();
        EntityPlayer clientPlayer = minecraft.field_71439_g;
        World clientWorld = minecraft.field_71441_e;
        if (clientPlayer == null || clientWorld == null
                || !clientPlayer.func_110124_au().equals(serverPlayer.func_110124_au())
                || clientWorld.field_73011_w.field_76574_g != serverWorld.field_73011_w.field_76574_g) {
            return;
        }
        Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
        try {
            showScreen(screenFactory.apply(clientPlayer, clientWorld));
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(previous);
        }
    }

    /** Shows the screen on the client; anything that is not a screen is ignored. */
    public static void showScreen(Object screen) {
        if (screen instanceof GuiScreen) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
        }
    }
}
