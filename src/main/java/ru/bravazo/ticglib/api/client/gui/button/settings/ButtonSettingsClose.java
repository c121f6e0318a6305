/*
 * Draws the close icon in the top-right corner of a BaseSettingsGui and hides that GUI when
 * pressed, which undoes what ButtonSettingsOpen shows. The position is worked out again on every
 * draw from the GUI's current left, top and width, so the button moves with the panel. It adds no
 * tooltip lines.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

import ru.bravazo.ticglib.api.client.gui.BaseSettingsGui;
import ru.bravazo.ticglib.api.client.gui.button.GuiButtonBase;

public class ButtonSettingsClose extends GuiButtonBase {

    private final BaseSettingsGui settingsGui;

    public ButtonSettingsClose(BaseSettingsGui settingsGui) {
        super(99, 0, 0, 22, 22, "", (bu)->
                settingsGui.setVisible(false)
        );
        this.settingsGui = settingsGui;
    }
    @Override
    public void func_146112_a(Minecraft minecraft, int mousePosX, int mousePosY) {
        // The right edge, less an 8px margin, less the button width. With guiLeft 100, xSize 176
        // and width 22: x = 100 + 176 - 8 - 22 = 246.
        this.field_146128_h =  settingsGui.getGuiLeft() + settingsGui.getXSize() - 8 - this.field_146120_f;
        this.field_146129_i = settingsGui.getGuiTop() + 8;

        minecraft.func_110434_K().func_110577_a(BaseSettingsGui.SETTINGS_TEXTURE);
        GL11.glColor4f(1F, 1F, 1F, 1.0F);
        this.field_146123_n = this.isMouseOverButton(mousePosX, mousePosY);
        GL11.glEnable(GL11.GL_BLEND);
        OpenGlHelper.func_148821_a(770, 771, 1, 0);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // texture coordinates of the close icon; the hovered variant sits 22px to the left
        int textureU = 234;
        int textureV = 108 ;

        // Not hovered, the icon is read at U 234; hovered, at U 212. Both use V 108 and the 22x22
        // button size.
        this.func_73729_b(this.field_146128_h, this.field_146129_i, textureU-(field_146123_n? 22 : 0), textureV, this.field_146120_f, this.field_146121_g);

        this.func_146119_b(minecraft,mousePosX, mousePosY);
    }
    @Override
    public void getTooltip(List<String> tooltip) {

    }

}
