package ru.bravazo.ticglib.client.widget.slider;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticglib.common.tileentity.hologram.HologramSettings;
import ru.bravazo.ticglib.manager.network.MessageHologramSettings;

/**
 * Shift slider of the hologram screen: id 1 moves the X shift, any other id the Y shift. The
 * mouse sets a value from -5 to 5 in steps of 0.1 across the slider's width.
 */
@SideOnly(Side.CLIENT)
public class GuiSliderHologram extends GuiButton {
    private static final int WIDTH = 168;
    private static final int HEIGHT = 9;
    private static final double MIN_VALUE = -5.0;
    private static final double MAX_VALUE = 5.0;

    private final TileEntityHologram tile;
    private double value;
    private boolean dragging;
    private boolean dragged;

    public GuiSliderHologram(int id, TileEntityHologram tile, int x, int y, double value) {
        super(id, x, y, WIDTH, HEIGHT, "");
        this.tile = tile;
        setValue(value);
    }

    public double getValue() {
        return value;
    }

    /**
     * Not clamped: the screen itself stores values outside -5..5 as 0.
     */
    public void setValue(double value) {
        this.value = value;
        this.field_146126_j = (field_146127_k == 1 ? "X: " : "Y: ") + String.format(Locale.ROOT, "%.1f", value);
    }

    /**
     * A press sets the value under the mouse and starts dragging.
     */
    @Override
    public boolean func_146116_c(Minecraft minecraft, int mouseX, int mouseY) {
        if (super.func_146116_c(minecraft, mouseX, mouseY)) {
            setValue(valueAt(mouseX));
            dragging = true;
            dragged = false;
            return true;
        }
        return false;
    }

    /**
     * While dragging, the value follows the mouse and goes straight into the tile's settings.
     */
    @Override
    protected void func_146119_b(Minecraft minecraft, int mouseX, int mouseY) {
        if (field_146125_m && dragging) {
            double newValue = valueAt(mouseX);
            if (newValue != value) {
                setValue(newValue);
                HologramSettings settings = tile.getHologramSettings();
                if (field_146127_k == 1) {
                    settings.setShiftPosX(newValue);
                } else {
                    settings.setShiftPosY(newValue);
                }
                dragged = true;
            }
        }
    }

    /**
     * Ends dragging; a drag that moved the value sends the settings to the server.
     */
    @Override
    public void func_146118_a(int mouseX, int mouseY) {
        if (dragging && dragged) {
            TICLib.getInstance().getNetworkManager().sendToServer(new MessageHologramSettings(tile.getHologramSettings().copy()));
        }
        dragging = false;
        dragged = false;
    }

    private double valueAt(int mouseX) {
        double fraction = (double) (mouseX - (field_146128_h + 4)) / (field_146120_f - 8);
        fraction = Math.max(0.0, Math.min(1.0, fraction));
        return Math.round((MIN_VALUE + fraction * (MAX_VALUE - MIN_VALUE)) * 10.0) / 10.0;
    }
}
