/*
 * Button for the around mode: a press writes Side.UNKNOWN into the shared SideSettings and sends
 * them to the server in a MessageSideSettings. AROUND_ACTIVE is drawn while the settings hold
 * Side.UNKNOWN or the mouse is over the button.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class ButtonAroundSide extends BaseButtonSettings{
    public ButtonAroundSide(SideSettings settings, int posX, int posY,  NameType nameType) {
        super(107, posX,posY, settings, nameType, Side.UNKNOWN);
    }

    @Override
    public StateSettingsIconsEnum getEnabledIcon() {
        return StateSettingsIconsEnum.AROUND_ACTIVE;
    }

    @Override
    public StateSettingsIconsEnum getDisabledIcon() {
        return StateSettingsIconsEnum.AROUND;
    }

    @Override
    public String getTitle() {
        // The NameType label ends the title, so this one class serves every NameType.
        return "Выталкивать "+getCurrentTitle();
    }

    @Override
    public String getSubTitle() {
        return "по кругу";
    }
}
