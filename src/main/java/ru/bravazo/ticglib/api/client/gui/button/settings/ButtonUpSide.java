package ru.bravazo.ticglib.api.client.gui.button.settings;

import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

/**
 * Pressing stores Side.UP and sends it to the server. ID 101 must stay distinct from the other
 * panel buttons.
 */
public class ButtonUpSide extends BaseButtonSettings{
    public ButtonUpSide(SideSettings settings, int posX, int posY,  NameType nameType) {
        super(101, posX,posY, settings, nameType, Side.UP);
    }

    @Override
    public StateSettingsIconsEnum getEnabledIcon() {
        return StateSettingsIconsEnum.UP_ACTIVE;
    }

    @Override
    public StateSettingsIconsEnum getDisabledIcon() {
        return StateSettingsIconsEnum.UP;
    }

    @Override
    public String getTitle() {
        // The title text depends on the NameType label, so nameType must not be null.
        return "Выталкивать "+getCurrentTitle();
    }
    @Override
    public String getSubTitle() {
        return "\u0432\u0432\u0435\u0440\u0445";
    }
}
