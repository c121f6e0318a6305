/*
 * Positions of the settings button icons on the ticlib states texture. Each plain constant sits in
 * the row at V 220, and its _ACTIVE partner sits one 18px icon lower at V 238. The two-argument
 * constructor makes every icon 18x18, which matches the button size BaseButtonSettings draws with.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import net.minecraft.util.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.ticglib.api.client.gui.button.textures.IStateIconTexture;

public enum StateSettingsIconsEnum implements IStateIconTexture {
    DISABLE(0, 220),
    DISABLE_ACTIVE(0, 220+18),
    UP(18, 220),
    UP_ACTIVE(18, 220+18),
    DOWN(54, 220),
    DOWN_ACTIVE(54, 220+18),
    /**
     * The column order does not follow the declaration order: RIGHT is at U 36 and DOWN at U 54.
     */
    RIGHT(36, 220),
    RIGHT_ACTIVE(36, 220+18),
    LEFT(72, 220),
    LEFT_ACTIVE(72, 220+18),
    FORWARD(90, 220),
    FORWARD_ACTIVE(90, 220+18),
    BEHIND(108, 220),
    BEHIND_ACTIVE(108, 220+18),
    AROUND(126, 220),
    AROUND_ACTIVE(126, 220+18),
    /**
     * The OPEN_MENU columns start at U 161, not on the next 18px step after AROUND's 126.
     */
    OPEN_MENU(161, 220),
    OPEN_MENU_ACTIVE(161, 220+18);

    public static final ResourceLocation STATES_TEXTURE = new ResourceLocation("ticlib", "textures/gui/states.png");
    private final int minU;
    private final int minV;
    private final int width;
    private final int height;

    public int getMinU() {
        return this.minU;
    }

    public int getMinV() {
        return this.minV;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }


    StateSettingsIconsEnum(int x, int y) {
        this(x, y, 18, 18);
    }

    StateSettingsIconsEnum(int x, int y, int width, int height) {
        this.minU = x;
        this.minV = y;
        this.width = width;
        this.height = height;
    }

    @NotNull
    @Override
    public ResourceLocation getTexture() {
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
