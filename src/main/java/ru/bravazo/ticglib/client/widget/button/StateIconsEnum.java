/*
 * Names rectangular icon regions on one shared GUI texture. Each constant stores a u,v origin and
 * a width and height, and exposes them through IStateIconTexture. Buttons pick a constant by
 * state, and drawing reads the texture and region from it.
 */
package ru.bravazo.ticglib.client.widget.button;

import lombok.Getter;

import net.minecraft.util.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.ticglib.api.client.gui.button.textures.IStateIconTexture;

public enum StateIconsEnum implements IStateIconTexture {
    ENABLE(250,240,6,16),
    DISABLE(250,224, 6, 16),
    DEFAULT_SHIFT(233,250, 10,6),
    NONE(217,250,10,6),
    SAVE(250,248,6,8);

    /**
     * Every constant returns this one texture from getTexture, so only the region differs.
     */
    public static final ResourceLocation STATES_TEXTURE = new ResourceLocation("ticlib", "textures/gui/gui_hologram.png");
    private final int minU;
    private final int minV;
    private final int width, height;

    /**
     * Only the five-argument constructor assigns name. Every constant above uses the four-argument
     * form, so name stays null for all of them.
     */
    @Getter
    private String name;

    /**
     * getMinU and getU read the same field, as do getMinV and getV.
     */
    public int getMinU() {
        return minU;
    }

    public int getMinV() {
        return minV;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    StateIconsEnum(int u, int v, int width, int height) {

        this.minU = u;
        this.minV = v;
        this.width = width;
        this.height = height;
    }


    StateIconsEnum(int u, int v, int width, int height, String name) {

        this.minU = u;
        this.minV = v;

        this.width = width;
        this.height = height;
        this.name = name;
    }

    @Override
    public @NotNull ResourceLocation getTexture() {
        return STATES_TEXTURE;
    }

    @Override
    public int getU() {
        return minU;
    }

    @Override
    public int getV() {
        return minV;
    }

}
