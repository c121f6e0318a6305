/*
 * Base class for client-side buttons, adding an optional press callback and a tooltip hook.
 * BaseSettingsGui hit-tests with isMouseOverButton, asks the hovered button to append tooltip
 * lines, and calls onPress on a click. The callback receives the button itself. Only the first
 * constructor sets the callback; buttons built with the other two do nothing on press.
 */
package ru.bravazo.ticglib.api.client.gui.button;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiButton;

import ru.bravazo.ticglib.api.utils.GuiUtils;

@SideOnly(Side.CLIENT)
public abstract class GuiButtonBase extends GuiButton {
    protected final IPressable onPress;

    public IPressable getOnPress() {
        return onPress;
    }

    public GuiButtonBase(int ID, int xPosition, int yPosition, int width, int height, String text, IPressable onPress) {
        super(ID, xPosition, yPosition, width, height, text);
        this.onPress = onPress;
    }

    public GuiButtonBase(int ID, int xPosition, int yPosition, int width, int height, String text) {
        super(ID, xPosition, yPosition, width, height, text);
        onPress = null;
    }

    public GuiButtonBase(int ID, int xPosition, int yPosition, String text) {
        super(ID, xPosition, yPosition, text);
        onPress = null;
    }

    /**
     * Hit-tests against the current position and size fields, so moving or resizing the button
     * changes its clickable area.
     */
    public boolean isMouseOverButton(int mouseX, int mouseY) {
        return GuiUtils.isElementHovered(mouseX, mouseY, field_146128_h, field_146129_i, field_146120_f, field_146121_g);
    }

    public void onPress() {
        if (onPress != null) {
            onPress.onPress(this);
        }
    }

    /**
     * Appends lines to the given list rather than returning them. Adding nothing means no tooltip
     * appears while this button is hovered.
     */
    public abstract void getTooltip(List<String> tooltip);


    @SideOnly(Side.CLIENT)
    public interface IPressable {
        void onPress(GuiButton button);
    }

}
