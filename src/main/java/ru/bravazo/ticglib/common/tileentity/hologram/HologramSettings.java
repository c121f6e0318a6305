/*
 * Holds hologram options: on and off flags, ten text lines, a text size and two position shifts.
 * The options can be copied and are saved as one nested "hologramData" compound inside a caller's
 * NBT tag.
 */
package ru.bravazo.ticglib.common.tileentity.hologram;

import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class HologramSettings implements INBTSerializable {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private boolean enabledRotation = false;

    public boolean isEnabledRotation() {
        return enabledRotation;
    }

    public void setEnabledRotation(boolean enabledRotation) {
        this.enabledRotation = enabledRotation;
    }

    /**
     * Starts as ten null slots; writing stores null slots as empty strings, so after saving and
     * loading they come back as "".
     */
    private String[] hologramText = new String[10];

    /**
     * Returns the array itself, so editing an element changes these settings directly.
     */
    public String[] getHologramText() {
        return hologramText;
    }

    public void setHologramText(String[] hologramText) {
        // Stores the given array as it is; its length then sets how many "line" keys are written
        // and read.
        this.hologramText = hologramText;
    }

    private int textSize = 1;

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    private double shiftPosX = 0D;

    public double getShiftPosX() {
        return shiftPosX;
    }

    public void setShiftPosX(double shiftPosX) {
        this.shiftPosX = shiftPosX;
    }

    private double shiftPosY = 0D;

    public double getShiftPosY() {
        return shiftPosY;
    }

    public void setShiftPosY(double shiftPosY) {
        this.shiftPosY = shiftPosY;
    }

    public HologramSettings copy() {
        HologramSettings data = new HologramSettings();
        data.enabled = this.enabled;
        data.enabledRotation = this.enabledRotation;
        // The copy gets its own text array, so editing a line in the copy leaves the original.
        data.hologramText = this.hologramText.clone();
        data.textSize = this.textSize;
        data.shiftPosX = this.shiftPosX;
        data.shiftPosY = this.shiftPosY;
        return data;
    }

    @Override
    public void writeToNBT(NBTTagCompound compound) {
        NBTTagCompound data = new NBTTagCompound();
        data.func_74757_a("enabled", this.enabled);
        data.func_74757_a("enabledRotation", this.enabledRotation);
        data.func_74768_a("textSize", this.textSize);
        data.func_74780_a("shiftPosX", this.shiftPosX);
        data.func_74780_a("shiftPosY", this.shiftPosY);
        // One key per slot, "line0" to "line9" for the default ten slots.
        for (int i = 0; i < this.hologramText.length; i++) {
            data.func_74778_a("line" + i, this.hologramText[i] == null ? "" : this.hologramText[i]);
        }
        compound.func_74782_a("hologramData", data);
    }

    @Override
    public void readFromNBT(NBTTagCompound compound) {
        // When the nested compound is absent, every field keeps its current value.
        if (compound.func_74764_b("hologramData")) {
            NBTTagCompound data = compound.func_74775_l("hologramData");
            this.enabled = data.func_74767_n("enabled");
            this.enabledRotation = data.func_74767_n("enabledRotation");
            this.textSize = data.func_74762_e("textSize");
            this.shiftPosX = data.func_74769_h("shiftPosX");
            this.shiftPosY = data.func_74769_h("shiftPosY");
            // The number of lines read comes from the current array length, so it only matches
            // what was written when both arrays have the same length.
            for (int i = 0; i < this.hologramText.length; i++) {
                this.hologramText[i] = data.func_74779_i("line" + i);
            }
        }
    }
}
