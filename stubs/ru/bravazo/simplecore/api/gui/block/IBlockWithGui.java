/** Stand-in for simplecore's GUI block (simplecore is not available here): a block whose tile has a container on the server and a screen on the client. */
package ru.bravazo.simplecore.api.gui.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.gui.GuiManager;

/**
 * @param <T> tile entity class @param <C> container class @param <G> screen class
 */
public interface IBlockWithGui<T extends TileEntity, C extends Container, G> {
    T getTileEntityAt(World world, int posX, int posY, int posZ);

    C getContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    G getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ);

    /**
     * On the server: opens the container on the player and, as the open-screen packet does,
     * shows the screen on that player's client. On the client: shows the screen.
     */
    default void openGui(IMod instance, EntityPlayer player, World world, int posX, int posY, int posZ) {
        if (world.field_72995_K) {
            GuiManager.showScreen(getGuiContainer(player, world, posX, posY, posZ));
            return;
        }
        C container = getContainer(player, world, posX, posY, posZ);
        if (container == null) {
            return;
        }
        GuiManager.openContainer(player, container);
        GuiManager.showOnClientOf(player, world, (clientPlayer, clientWorld) -> getGuiContainer(clientPlayer, clientWorld, posX, posY, posZ));
    }
}
