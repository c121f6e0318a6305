/*
 * State button with no icon offset and no background, whose tooltip is a title plus a grey
 * subtitle. showTooltip is fixed at construction. title and subtitle are public and non-final, so
 * the displayed text can be changed later and is read again on every tooltip request.
 */
package ru.bravazo.ticglib.api.client.gui.button;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.ticglib.api.client.gui.button.textures.IStateIconTexture;

@SideOnly(Side.CLIENT)
public class StandardButton extends StateButton {
    public String title;
    public String subtitle;

    private final boolean showTooltip;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isShowTooltip() {
        return showTooltip;
    }

    /**
     * Offsets 0,0 and a null background mean only the state icon is drawn, stretched over the
     * whole button.
     */
    public StandardButton(int id, int posX, int posY, int width, int height, boolean showTooltip, IStateIconTexture iconTexture, String title, String subtitle, IPressable iPressable) {
        super(id, posX, posY, width, height, iconTexture, 0, 0, null, iPressable);
        this.showTooltip = showTooltip;
        this.title = title;
        this.subtitle = subtitle;

    }

    public StandardButton(int id, int posX, int posY, int width, int height, boolean showTooltip, IStateIconTexture iconTexture, String title, String subtitle) {
        super(id, posX, posY, width, height, iconTexture, 0, 0, null);
        this.showTooltip = showTooltip;
        this.title = title;
        this.subtitle = subtitle;

    }

    @Override
    public void getTooltip(List<String> tooltip) {
        // When showTooltip is false the list stays untouched, so the settings screen shows no
        // tooltip while this button is hovered.
        if (showTooltip) {
            addAboutToTooltip(
                    tooltip,
                    title,
                    EnumChatFormatting.GRAY + subtitle
            );
        }
    }
}
