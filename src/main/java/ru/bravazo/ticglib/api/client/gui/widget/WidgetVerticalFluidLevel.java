/*
 * Draws a tank's fluid as a 16-pixel-wide column that fills upward inside a fixed-height area of a
 * container GUI. The stored amount is scaled to the area height, the block atlas is bound, and the
 * fluid icon is stacked from the bottom in pieces of at most 16 pixels. Blending with a 0.75 alpha
 * lets the background show through the column.
 */
package ru.bravazo.ticglib.api.client.gui.widget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidTank;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class WidgetVerticalFluidLevel extends HoveredWidget {
    private final GuiContainer guiContainer;

    public WidgetVerticalFluidLevel(GuiContainer guiContainer, int posX, int posY, int height) {
        // The width is fixed at 16 to match one icon tile.
        super(posX, posY, 16, height);
        this.guiContainer = guiContainer;
    }

    public void drawTank(int guiLeft, int guiTop, IFluidTank fluidTank) {
        // Returns without drawing if the tank is missing, the capacity is not positive, or the
        // fluid or its icon is absent. A positive capacity also keeps the integer division below
        // from dividing by zero.
        if (fluidTank == null || fluidTank.getCapacity() <= 0) return;
        FluidStack contents = fluidTank.getFluid();
        if (contents == null || contents.getFluid() == null || contents.amount <= 0) return;
        IIcon liquidIcon = contents.getFluid().getIcon(contents);
        if (liquidIcon == null) return;
        // Integer math truncates the result: 500 of 1000 in a 50-high area gives 25. An overfilled
        // tank is clamped to the full height.
        int scaledLiquid = contents.amount * height / fluidTank.getCapacity();
        if (scaledLiquid > height) scaledLiquid = height;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1, 1, 1, 0.75f);
        // Fluid icons are regions of the block atlas, so that sheet must be bound before tiling.
        guiContainer.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
        int start = 0;
        // Each pass draws a piece up to 16 high, placed 16 pixels above the last, so its bottom
        // meets the previous piece's top. A scaled height of 40 draws 16, 16, then 8.
        while (scaledLiquid > 0) {
            int pieceHeight;
            if (scaledLiquid > 16) {
                pieceHeight = 16;
                scaledLiquid -= 16;
            } else {
                pieceHeight = scaledLiquid;
                scaledLiquid = 0;
            }
            guiContainer.func_94065_a(guiLeft + posX, guiTop + posY + height - pieceHeight - start, liquidIcon, 16, pieceHeight);
            start += 16;
        }
        GL11.glPopMatrix();
    }
}
