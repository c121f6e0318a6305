/*
 * Button for Side.DOWN: a press stores DOWN in the shared SideSettings and sends them to the
 * server in a MessageSideSettings. DOWN_ACTIVE is drawn while DOWN is selected or the mouse is
 * over the button.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class ButtonDownSide extends BaseButtonSettings{
    public ButtonDownSide(SideSettings settings, int posX, int posY,  NameType nameType) {
        // 103 is only the button ID. The DOWN icons sit at U 54 in StateSettingsIconsEnum.
        super(103, posX,posY, settings, nameType, Side.DOWN);
    }

    @Override
    public StateSettingsIconsEnum getEnabledIcon() {
        return StateSettingsIconsEnum.DOWN_ACTIVE;
    }

    @Override
    public StateSettingsIconsEnum getDisabledIcon() {
        return StateSettingsIconsEnum.DOWN;
    }

    @Override
    public String getTitle() {
        return "Выталкивать "+getCurrentTitle();
    }

    @Override
    public String getSubTitle() {
        return "вниз";
    }
}
