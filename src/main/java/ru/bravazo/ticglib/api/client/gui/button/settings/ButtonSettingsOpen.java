/*
 * Button that shows a BaseSettingsGui: a press makes it visible, and ButtonSettingsClose hides it
 * again. It reuses BaseButtonSettings for the 18x18 size, the icon drawing and the tooltip. Its
 * own draw chooses the active icon by the GUI's visibility, not by the selected side. It passes
 * NameType.DEFAULT and a press lambda, so the base keeps the side the settings held at
 * construction, and a press sends nothing to the server.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import ru.bravazo.ticglib.api.client.gui.BaseSettingsGui;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class ButtonSettingsOpen extends BaseButtonSettings {
    private final BaseSettingsGui settingsGui;
    public ButtonSettingsOpen(int xPosition, int yPosition, SideSettings sideSettings, BaseSettingsGui settingsGui) {
        super(98, xPosition, yPosition, sideSettings, NameType.DEFAULT, (bu) -> settingsGui.setVisible(true));
        this.settingsGui = settingsGui;
    }

    /**
     * Обработчик отрисовки
     * @param minecraft параметр для отрисовки стандартных методов
     * @param x параметр для отрисовки стандартных методов
     * @param y параметр для отрисовки стандартных методов
     * **/
    @Override
    public void func_146112_a(Minecraft minecraft, int x, int y) {
        GL11.glColor4f(1F, 1F, 1F, 1.0F);
        this.field_146123_n = this.isMouseOverButton(x, y);

        if (this.getEnabledIcon() != null && this.getDisabledIcon() != null) {
            // OPEN_MENU_ACTIVE stays lit for as long as the settings panel is open, even when the
            // mouse is elsewhere.
            if (this.field_146123_n || settingsGui.isVisible()) {
                this.drawIcon(minecraft, this.getEnabledIcon(), this.field_146128_h, this.field_146129_i, field_146120_f, field_146121_g);
            } else {
                this.drawIcon(minecraft, this.getDisabledIcon(), this.field_146128_h, this.field_146129_i, field_146120_f, field_146121_g);
            }
        }

        this.func_146119_b(minecraft, x, y);
    }

    @Override
    public StateSettingsIconsEnum getEnabledIcon() {
        return StateSettingsIconsEnum.OPEN_MENU_ACTIVE;
    }

    @Override
    public StateSettingsIconsEnum getDisabledIcon() {
        return StateSettingsIconsEnum.OPEN_MENU;
    }

    @Override
    public String getTitle() {
        return "Конфигурация";
    }

    @Override
    public String getSubTitle() {
        return "Откроет меню с настройками";
    }
}
