/*
 * Button for Side.LEFT: a press stores LEFT in the shared SideSettings and sends them to the
 * server in a MessageSideSettings. LEFT_ACTIVE is drawn while LEFT is selected or the mouse is
 * over the button.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class ButtonLeftSide extends BaseButtonSettings{
    public ButtonLeftSide(SideSettings settings, int posX, int posY,  NameType nameType) {
        // 104 is only the button ID. The LEFT icons sit at U 72 in StateSettingsIconsEnum.
        super(104, posX,posY, settings, nameType, Side.LEFT);
    }

    @Override
    public StateSettingsIconsEnum getEnabledIcon() {
        return StateSettingsIconsEnum.LEFT_ACTIVE;
    }

    @Override
    public StateSettingsIconsEnum getDisabledIcon() {
        return StateSettingsIconsEnum.LEFT;
    }

    @Override
    public String getTitle() {
        return "Выталкивать "+getCurrentTitle();
    }

    @Override
    public String getSubTitle() {
        return "влево";
    }
}
