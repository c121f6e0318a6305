/*
 * Resets the hologram's X shift. Its icon shows DEFAULT_SHIFT only while the tile's X shift is
 * nonzero and NONE otherwise, re-read on each onUpdate call. The subtitle is fixed text.
 */
package ru.bravazo.ticglib.client.widget.button;

import java.util.List;

import ru.bravazo.ticglib.api.client.gui.button.StandardButton;
import ru.bravazo.ticglib.api.client.gui.button.textures.IStateIconTexture;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;

public class ButtonHologramSetDefaultShiftX extends StandardButton {

    private final TileEntityHologram tileEntityHologram;

    public ButtonHologramSetDefaultShiftX(TileEntityHologram tileEntityHologram, int guiLeft, int guiTop) {
        // Uses id 3 and a 10x6 size, which matches the DEFAULT_SHIFT and NONE regions.
        super(3, guiLeft, guiTop, 10, 6, true, getIcon(tileEntityHologram), "Сбросить значения на стандартные", subtitle(tileEntityHologram));
        this.tileEntityHologram = tileEntityHologram;
    }

    private static IStateIconTexture getIcon(TileEntityHologram tile) {
        // For example, a shift of 5 or -2 gives DEFAULT_SHIFT, while 0 gives NONE.
        return tile.getHologramSettings().getShiftPosX() != 0 ? StateIconsEnum.DEFAULT_SHIFT : StateIconsEnum.NONE;
    }

    private static String subtitle(TileEntityHologram tile) {
        return "Нажмите для сброса позиции X на 0.";
    }

    public void setIcon(IStateIconTexture stateIcon) {
        this.stateIcon = stateIcon;
    }

    public void onUpdate() {
        setIcon(getIcon(tileEntityHologram));
        subtitle = subtitle(tileEntityHologram);
    }

    @Override
    public void getTooltip(List<String> tooltip)
    {
        super.getTooltip(tooltip);
    }
}
