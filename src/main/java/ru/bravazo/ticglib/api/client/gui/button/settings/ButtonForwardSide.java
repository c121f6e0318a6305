/*
 * Button for Side.FORWARD: a press stores FORWARD in the shared SideSettings and sends them to the
 * server in a MessageSideSettings. FORWARD_ACTIVE is drawn while FORWARD is selected or the button
 * is hovered.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class ButtonForwardSide extends BaseButtonSettings{
    public ButtonForwardSide(SideSettings settings, int posX, int posY,  NameType nameType) {
        super(105, posX,posY, settings, nameType, Side.FORWARD);
    }

    @Override
    public StateSettingsIconsEnum getEnabledIcon() {
        return StateSettingsIconsEnum.FORWARD_ACTIVE;
    }

    @Override
    public StateSettingsIconsEnum getDisabledIcon() {
        return StateSettingsIconsEnum.FORWARD;
    }

    @Override
    public String getTitle() {
        // The base tooltip needs a title and a subtitle that are both non-empty. The fixed prefix
        // keeps the title non-empty even when the label is empty.
        return "Выталкивать "+getCurrentTitle();
    }

    @Override
    public String getSubTitle() {
        return "вперёд";
    }
}
