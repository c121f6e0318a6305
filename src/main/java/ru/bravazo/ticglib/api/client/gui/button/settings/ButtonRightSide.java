/*
 * Button for Side.RIGHT: a press stores RIGHT in the shared SideSettings and sends them to the
 * server in a MessageSideSettings. RIGHT_ACTIVE is drawn while RIGHT is selected or the button is
 * hovered.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class ButtonRightSide extends BaseButtonSettings{
    public ButtonRightSide(SideSettings settings, int posX, int posY,  NameType nameType) {
        // 102 is only the button ID. The RIGHT icons sit at U 36, the column to the left of DOWN.
        super(102, posX,posY, settings, nameType, Side.RIGHT);
    }

    @Override
    public StateSettingsIconsEnum getEnabledIcon() {
        return StateSettingsIconsEnum.RIGHT_ACTIVE;
    }

    @Override
    public StateSettingsIconsEnum getDisabledIcon() {
        return StateSettingsIconsEnum.RIGHT;
    }

    @Override
    public String getTitle() {
        return "Выталкивать "+getCurrentTitle();
    }

    @Override
    public String getSubTitle() {
        return "вправо";
    }
}
