/*
 * Draws a bar that fills part of its area, copying a matching slice of a texture region onto a
 * GUI. A progress fraction sets the slice size, and the bar grows from one of four edges. Position
 * and size come from HoveredWidget, and the texture origin is fixed at construction. The draw uses
 * whatever texture is already bound. The caller passes the GUI's screen offset on every call.
 */
package ru.bravazo.ticglib.api.client.gui.widget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.Gui;

@SideOnly(Side.CLIENT)
public class ProgressBar extends HoveredWidget {
    protected final int texturePosX;
    protected final int texturePosY;

    public int getTexturePosX() {
        return texturePosX;
    }

    public int getTexturePosY() {
        return texturePosY;
    }

    public ProgressBar(int posX, int posY, int texturePosX, int texturePosY, int width, int height) {
        super(posX, posY, width, height);
        this.texturePosX = texturePosX;
        this.texturePosY = texturePosY;
    }

    public void draw(Gui gui, RenderDirection renderDirection, int guiLeft, int guiTop, double progress) {
        draw(gui, renderDirection, guiLeft, guiTop, (float) progress);
    }

    public void draw(Gui gui, RenderDirection renderDirection, int guiLeft, int guiTop, float progress) {
        // Clamps progress to 0..1 so the slice never goes past the bar or gets a negative size;
        // 1.3 draws the full bar.
        progress = Math.min(1.0f, Math.max(0.0f, progress));
        if (renderDirection == RenderDirection.RIGHT) {
            gui.func_73729_b(guiLeft + posX, guiTop + posY, texturePosX, texturePosY, (int) (width * progress), height);
        } else if (renderDirection == RenderDirection.LEFT) {
            // The bar fills from the right edge. Screen x and texture u both move by the unfilled
            // width so the slice lines up with the texture. For width 20 and progress 0.25, both
            // move by 15 and 5 pixels are drawn.
            gui.func_73729_b(
                guiLeft + posX + (int) (width * (1.0F - progress)),
                guiTop + posY,
                texturePosX + (int) (width * (1.0F - progress)),
                texturePosY,
                (int) (width * progress),
                height
            );
        } else if (renderDirection == RenderDirection.BOTTOM) {
            gui.func_73729_b(guiLeft + posX, guiTop + posY, texturePosX, texturePosY, width, (int) (height * progress));
        } else if (renderDirection == RenderDirection.TOP) {
            // The bar grows up from the bottom. The unfilled height moves both screen y and
            // texture v down. For height 40 and progress 0.5, the slice starts 20 pixels down and
            // is 20 high.
            int unfilledHeight = (int) ((1.0F - progress) * height);
            gui.func_73729_b(
                guiLeft + posX,
                guiTop + posY + unfilledHeight,
                texturePosX,
                texturePosY + unfilledHeight,
                width,
                (int) (height * progress)
            );
        } else {
            // Reached only by an enum constant beyond the four handled above.
            throw new IllegalStateException("RenderDirection == " + renderDirection.name() + " not supported!");
        }
    }

    public enum RenderDirection {
        /**
         * Отрисовка слева на право
         */
        RIGHT,
        /**
         * Отрисовка снизу в верх
         */
        TOP,
        /**
         * Отрисовка сверху вниз
         */
        BOTTOM,
        /**
         * Отрисовка справа на лево
         */
        LEFT
    }
}
