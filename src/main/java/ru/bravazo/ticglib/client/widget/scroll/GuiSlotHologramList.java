/*
 * Scrolling list of hologram presets shown inside GuiHologramList. It keeps no selection of its
 * own: clicks go to parent.selectModIndex, and highlighting asks parent.modIndexSelected. Each
 * preset takes one 35-pixel row with three text lines for name and index, text size, and X/Y
 * shift.
 */
package ru.bravazo.ticglib.client.widget.scroll;

import cpw.mods.fml.client.GuiScrollingList;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import lombok.Getter;

import net.minecraft.client.renderer.Tessellator;

import ru.bravazo.ticglib.config.property.PropertyHologram;

@SideOnly(Side.CLIENT)
public class GuiSlotHologramList extends GuiScrollingList {
    @Getter
    private final GuiHologramList parent;

    @Getter
    private final List<PropertyHologram> property;

    public GuiSlotHologramList(GuiHologramList parent, List<PropertyHologram> property, int listWidth) {
        // Passes a width of listWidth + 100, the parent's height, a top of 32, a bottom of height
        // - 50, a left of 10 and 35-pixel rows. The top and bottom match the strips the parent
        // paints over.
        super(parent.getMinecraftInstance(), listWidth+100, parent.field_146295_m, 32, parent.field_146295_m - 50, 10, 35);
        this.parent = parent;
        this.property = property;

    }

    @Override
    protected int getSize() {
        return property.size();
    }


    @Override
    protected void elementClicked(int index, boolean doubleClick) {
        parent.selectModIndex(index);
    }

    @Override
    protected boolean isSelected(int index) {
        return parent.modIndexSelected(index);
    }

    @Override
    protected void drawBackground() {
        parent.func_146278_c(1);
    }

    @Override
    protected int getContentHeight() {
        // Uses 35 pixels per preset, matching the row height, plus 1, so 4 presets give 141.
        return this.getSize() * 35 + 1;
    }

    @Override
    protected void drawSlot(int index, int right, int top, int slotBuffer, Tessellator tessellator) {
        PropertyHologram hologram = property.get(index);

        // Draws the three lines at top + 2, + 12 and + 22, inside the 35-pixel row. listWidth here
        // is the scrolling list's own field, set from the width passed to the superclass, so text
        // is trimmed to that width minus 10.
        parent.getFontRenderer().func_78276_b(parent.getFontRenderer().func_78269_a("Название: "+
                hologram.getHologramName() + " ID: " + index, listWidth-10), this.left + 3, top + 2, 0xffffff);
        parent.getFontRenderer().func_78276_b(parent.getFontRenderer().func_78269_a("Размер текста: " +
                hologram.getTextSize(), listWidth-10), this.left + 3, top + 12, 0xcccccc);
        parent.getFontRenderer().func_78276_b(parent.getFontRenderer().func_78269_a("Сдвиг по X: " +
                hologram.getShiftPosX() + " Сдвиг по Y: " + hologram.getShiftPosY(), listWidth-10), this.left + 3, top + 22, 0xcccccc);
    }
}
