/*
 * Draws a thin horizontal liquid gauge from a HUD sheet in three strips: a frame, an empty inner
 * strip, and a tinted inner strip whose width follows the fill ratio. The constructor fixes
 * position, tint and opacity. Each draw binds the sheet and sets the GL colour itself, so callers
 * pass only the amount and the capacity. Quads go straight to the tessellator, and U always starts
 * at the sheet's left edge.
 */
package ru.bravazo.ticglib.api.client.gui.widget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class WidgetLiquidLevel {
    private static final ResourceLocation textureLocation = new ResourceLocation("ticlib",
        "textures/gui/hud.png");
    private final Minecraft mc;
    private final int posX;
    private final int posY;
    private final Color color;
    private final float opacity;

    public WidgetLiquidLevel(Minecraft minecraft, int color, float opacity, int posX, int posY) {
        this.mc = minecraft;
        this.posX = posX;
        this.posY = posY;
        // The int is read as packed RGB, and any alpha bits are ignored.
        this.color = new Color(color);
        this.opacity = opacity;
    }

    public void draw(int liquidFilled, int liquidCapacity) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, this.opacity);
        mc.field_71446_o.func_110577_a(textureLocation);
        // The frame is 134 wide and 5 high from V 0. The inner strip sits one pixel in, at V 5,
        // and is 132 wide and 3 high. The empty background is drawn first so the tinted fill
        // covers part of it.
        this.drawTexturedModalRect(posX, posY, 0, 134, 5);
        this.drawTexturedModalRect(posX + 1, posY + 1, 5, 132, 3);
        // The tint bytes come from the packed colour, and alpha is the opacity scaled to 0..255.
        // The GL colour stays set to this tint after draw returns.
        GL11.glColor4ub(
            (byte) color.getRed(),
            (byte) color.getGreen(),
            (byte) color.getBlue(),
            (byte) (255.0F * opacity)
        );
        this.drawTexturedModalRect(posX + 1, posY + 1, 5, calcMaxU(liquidFilled, liquidCapacity), 3);
    }

    private int calcMaxU(int liquidFilled, int liquidCapacity) {
        // Scales the ratio to the 134-pixel frame width, then clamps it to the 132-pixel inner
        // strip. 500 of 1000 gives 67, and a full tank gives 134, cut to 132. With capacity 0, the
        // double division gives infinity for any positive amount, so the strip is full; an amount
        // of 0 gives NaN, so the strip is empty.
        int fillWidth = Math.max(0, (int) ((double) liquidFilled / liquidCapacity * 134.0));
        // With a positive capacity, at least one pixel is drawn, even for an empty tank. 3 of 1000
        // truncates to 0 and becomes 1.
        if (fillWidth == 0 && liquidCapacity > 0) {
            fillWidth = 1;
        }
        return Math.min(132, fillWidth);
    }

    private void drawTexturedModalRect(int x, int y, int minV, int maxU, int height) {
        // Fixes the V scale at 1/256, the same scale the U side uses.
        this.drawTexturedModalRect(x, y, minV, maxU, height, 0.00390625F);
    }

    /**
     * U always runs from 0 to maxU pixels on a 256-wide sheet (0.00390625 is 1/256). V runs from
     * minV to minV + height, multiplied by scale.
     */
    private void drawTexturedModalRect(int x, int y, int minV, int maxU, int height, float scale) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Corners go bottom-left, bottom-right, top-right, top-left, with y growing downward.
        tessellator.func_78374_a(x, y + height, 0.0, 0.0, (minV + height) * scale);
        tessellator.func_78374_a(x + maxU, y + height, 0.0, maxU * 0.00390625F, (minV + height) * scale);
        tessellator.func_78374_a(x + maxU, y, 0.0, maxU * 0.00390625F, minV * scale);
        tessellator.func_78374_a(x, y, 0.0, 0.0, minV * scale);
        tessellator.func_78381_a();
    }
}
