/*
 * Shows and toggles whether the hologram model is enabled on a TileEntityHologram. The icon and
 * subtitle are computed from the tile's settings in the constructor, and onUpdate recomputes both
 * from the same tile. The button only reflects a changed setting after onUpdate is called.
 */
package ru.bravazo.ticglib.client.widget.button;

import java.util.List;

import ru.bravazo.ticglib.api.client.gui.button.StandardButton;
import ru.bravazo.ticglib.api.client.gui.button.textures.IStateIconTexture;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;

public class ButtonHologramDisable extends StandardButton {

    private final TileEntityHologram tileEntityHologram;

    public ButtonHologramDisable(TileEntityHologram tileEntityHologram, int guiLeft, int guiTop) {
        // Uses id 0 and a 6x16 size, which matches the ENABLE and DISABLE regions in
        // StateIconsEnum.
        super(0, guiLeft, guiTop, 6, 16, true, getIcon(tileEntityHologram), "Отобразить модель голограммы", subtitle(tileEntityHologram));
        this.tileEntityHologram = tileEntityHologram;
    }

    private static IStateIconTexture getIcon(TileEntityHologram tile) {
        return tile.getHologramSettings().isEnabled() ? StateIconsEnum.ENABLE : StateIconsEnum.DISABLE;
    }

    private static String subtitle(TileEntityHologram tile) {
        // The suffix names the state a click leads to: an enabled model gives "выключено", a
        // disabled one gives "включено".
        return "Нажмите, чтобы переключить режим на " + (tile.getHologramSettings().isEnabled() ? "выключено" : "включено");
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
