/*
 * Draws a button as up to two stretched textured quads: an optional fixed background covering the
 * whole button, then a swappable state icon shifted by the offsets. Each draw also recomputes
 * field_146123_n from isMouseOverButton. Subclasses provide tooltips, and addAboutToTooltip sends
 * their text through StringUtils with a shared last argument. Both constructors pass empty button
 * text, so any label must come from the icons.
 */
package ru.bravazo.ticglib.api.client.gui.button;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.opengl.GL11;

import ru.bravazo.ticglib.api.client.gui.button.textures.IStateIconTexture;
import ru.bravazo.ticglib.api.client.utils.helper.RenderHelper;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;

@SideOnly(Side.CLIENT)
public abstract class StateButton extends GuiButtonBase {
    /**
     * Final and drawn first, so it stays fixed underneath while the state icon changes.
     */
    private final IStateIconTexture backgroundIcon;
    private final int iconXOffset;
    private final int iconYOffset;
    /**
     * Mutable through setStateIcon, so a subclass or caller can change the button's look on press
     * without rebuilding it; null skips drawing it.
     */
    protected IStateIconTexture stateIcon;


    public IStateIconTexture getBackgroundIcon() {
        return backgroundIcon;
    }

    public int getIconXOffset() {
        return iconXOffset;
    }

    public int getIconYOffset() {
        return iconYOffset;
    }

    public IStateIconTexture getStateIcon() {
        return stateIcon;
    }

    public void setStateIcon(IStateIconTexture stateIcon) {
        this.stateIcon = stateIcon;
    }

    public StateButton(int ID, int xPosition, int yPosition, int buttonWidth, int buttonHeight, IStateIconTexture icon, int iconXOffset, int iconYOffset, IStateIconTexture backgroundIcon, IPressable iPressable) {
        super(ID, xPosition, yPosition, buttonWidth, buttonHeight, "", iPressable);
        this.stateIcon = icon;
        this.iconXOffset = iconXOffset;
        this.iconYOffset = iconYOffset;
        this.backgroundIcon = backgroundIcon;
    }

    public StateButton(int ID, int xPosition, int yPosition, int buttonWidth, int buttonHeight, IStateIconTexture icon, int iconXOffset, int iconYOffset, IStateIconTexture backgroundIcon) {
        super(ID, xPosition, yPosition, buttonWidth, buttonHeight, "");
        this.stateIcon = icon;
        this.iconXOffset = iconXOffset;
        this.iconYOffset = iconYOffset;
        this.backgroundIcon = backgroundIcon;
    }

    @Deprecated
    private void drawScaledTexturedModalRect(int xPosition, int yPosition, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        // UVs are on a 256-unit grid: u = 32 gives minU = 32 * 0.00390625 = 0.125. A textureWidth
        // x textureHeight source region is stretched onto a width x height quad, with vertices
        // given bottom-left, bottom-right, top-right, top-left.
        float uvPerPixel = 0.00390625F;
        float minU = (u * uvPerPixel);
        float maxU = ((u + textureWidth) * uvPerPixel);
        float minV = (v * uvPerPixel);
        float maxV = ((v + textureHeight) * uvPerPixel);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(xPosition, yPosition + height, field_73735_i, minU, maxV);
        tessellator.func_78374_a(xPosition + width, yPosition + height, field_73735_i, maxU, maxV);
        tessellator.func_78374_a(xPosition + width, yPosition, field_73735_i, maxU, minV);
        tessellator.func_78374_a(xPosition, yPosition, field_73735_i, minU, minV);
        tessellator.func_78381_a();
    }

    protected void addAboutToTooltip(@NotNull List<String> tooltip, String title, String text) {
        // Every state button passes the same 45 as the last argument, so all their tooltips are
        // formatted alike.
        StringUtils.addSpecialTooltip(tooltip, title, text, 45);
    }

    /**
     * The texture is bound first, then the region is drawn at xPos/yPos and scaled to iconWidth x
     * iconHeight.
     */
    protected void drawIcon(Minecraft minecraft, IStateIconTexture icon, int xPos, int yPos, int iconWidth, int iconHeight) {
        minecraft.func_110434_K().func_110577_a(icon.getTexture());
        // The icon's own width and height give the source region, and iconWidth/iconHeight give
        // the on-screen size, so a 16x16 region drawn at 20x20 is stretched.
        RenderHelper.drawScaledTexturedModalRect(
                xPos,
                yPos,
                icon.getU(),
                icon.getV(),
                iconWidth,
                iconHeight,
                icon.getWidth(),
                icon.getHeight(),
                field_73735_i);
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int x, int y) {

        // Resets the tint to white so a colour left by earlier drawing does not tint the icons.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        if (backgroundIcon != null) {
            drawIcon(minecraft, backgroundIcon, field_146128_h, field_146129_i, field_146120_f, field_146121_g);
        }

        if (stateIcon != null) {
            // The state icon keeps the full button size and is only moved, so an offset of 2 on a
            // 16-wide button covers x+2 to x+18, past the button's right edge.
            drawIcon(minecraft, stateIcon, field_146128_h + iconXOffset, field_146129_i + iconYOffset, field_146120_f, field_146121_g);
        }


        // Recomputed on every draw from the current mouse position before func_146119_b runs.
        field_146123_n = this.isMouseOverButton(x, y);

        this.func_146119_b(minecraft, x, y);
    }
}
