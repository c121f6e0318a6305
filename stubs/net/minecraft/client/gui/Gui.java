/** Stand-in for Minecraft's Gui (host game, not available here): drawing helpers; shapes and textures draw nothing, text goes through the FontRenderer. */
package net.minecraft.client.gui;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class Gui {
    public static final ResourceLocation field_110325_k = new ResourceLocation("textures/gui/options_background.png");

    protected float field_73735_i;

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {}

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_78261_a(text, x - fontRenderer.func_78256_a(text) / 2, y, color);
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {}

    public void func_94065_a(int x, int y, IIcon icon, int width, int height) {}
}
