/*
 * Button for Side.BEHIND: a press stores that side in the shared SideSettings and sends them to
 * the server in a MessageSideSettings. BEHIND_ACTIVE is drawn while the settings hold BEHIND or
 * the button is hovered.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class ButtonBehindSide extends BaseButtonSettings{
    public ButtonBehindSide(SideSettings settings, int posX, int posY,  NameType nameType) {
        // 106 is only the button ID; the Side argument decides what a press writes.
        super(106, posX,posY, settings, nameType, Side.BEHIND);
    }

    @Override
    public StateSettingsIconsEnum getEnabledIcon() {
        return StateSettingsIconsEnum.BEHIND_ACTIVE;
    }

    @Override
    public StateSettingsIconsEnum getDisabledIcon() {
        return StateSettingsIconsEnum.BEHIND;
    }

    @Override
    public String getTitle() {
        return "Выталкивать "+getCurrentTitle();
    }
    @Override
    public String getSubTitle() {
        return "назад";
    }
}
