/*
 * Shows and toggles text rotation on a TileEntityHologram. The icon and subtitle come from
 * isEnabledRotation in the constructor and again on each onUpdate call. Between calls the button
 * keeps showing the state it last read.
 */
package ru.bravazo.ticglib.client.widget.button;

import java.util.List;

import ru.bravazo.ticglib.api.client.gui.button.StandardButton;
import ru.bravazo.ticglib.api.client.gui.button.textures.IStateIconTexture;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;

public class ButtonHologramDisableRotation extends StandardButton {

    private final TileEntityHologram tileEntityHologram;

    public ButtonHologramDisableRotation(TileEntityHologram tileEntityHologram, int guiLeft, int guiTop) {
        // Uses id 15 and a 6x16 size, which matches the ENABLE and DISABLE regions in
        // StateIconsEnum.
        super(15, guiLeft, guiTop, 6, 16, true, getIcon(tileEntityHologram), "Отключить вращение текста", subtitle(tileEntityHologram));
        this.tileEntityHologram = tileEntityHologram;
    }

    private static IStateIconTexture getIcon(TileEntityHologram tile) {
        return tile.getHologramSettings().isEnabledRotation() ? StateIconsEnum.ENABLE : StateIconsEnum.DISABLE;
    }

    private static String subtitle(TileEntityHologram tile) {
        return "Нажмите, чтобы переключить режим на " + (tile.getHologramSettings().isEnabledRotation() ? "выключено" : "включено");
    }

    public void onUpdate() {
        // Goes through the inherited setStateIcon, since this class declares no setter of its own.
        setStateIcon(getIcon(tileEntityHologram));
        subtitle = subtitle(tileEntityHologram);
    }

    @Override
    public void getTooltip(List<String> tooltip)
    {
        super.getTooltip(tooltip);

    }
}
