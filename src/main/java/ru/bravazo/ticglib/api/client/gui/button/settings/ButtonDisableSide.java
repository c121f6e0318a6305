/*
 * Button that switches pushing off: a press writes Side.DISABLED into the shared SideSettings and
 * sends them to the server. DISABLE_ACTIVE is drawn while DISABLED is the selected side or the
 * button is hovered.
 */
package ru.bravazo.ticglib.api.client.gui.button.settings;

import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class ButtonDisableSide extends BaseButtonSettings{
    public ButtonDisableSide(SideSettings settings, int posX, int posY,  NameType nameType) {
        super(100, posX,posY, settings, nameType, Side.DISABLED);
    }

    @Override
    public StateSettingsIconsEnum getEnabledIcon() {
        return StateSettingsIconsEnum.DISABLE_ACTIVE;
    }

    @Override
    public StateSettingsIconsEnum getDisabledIcon() {
        return StateSettingsIconsEnum.DISABLE;
    }

    @Override
    public String getTitle() {
        return "Полностью отключить";
    }
    @Override
    public String getSubTitle() {
        // Unlike the direction buttons, the title here is fixed and the NameType goes into the
        // subtitle through currentButtonDisableLabel.
        return "выталкивание "+getNameType().currentButtonDisableLabel();
    }
}
