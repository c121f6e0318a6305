/** Stand-in for Minecraft's GuiButton (host game, not available here): a button's place, text and state, its hit test and press sound; drawing puts only its text through the FontRenderer. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
    public int field_146120_f;
    public int field_146121_g;
    public int field_146128_h;
    public int field_146129_i;
    public String field_146126_j;
    public int field_146127_k;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        if (!field_146125_m)
            return;
        field_146123_n = isInside(mouseX, mouseY);
        func_146119_b(minecraft, mouseX, mouseY);
        int color = !field_146124_l ? 0xA0A0A0 : (field_146123_n ? 0xFFFFA0 : 0xE0E0E0);
        // Minecraft binds the button texture and draws the two halves of the button face before
        // the label. Here only the label is drawn, so hovering shows only as a colour change.
        func_73732_a(minecraft.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, color);
    }

    protected void func_146119_b(Minecraft minecraft, int mouseX, int mouseY) {}

    public void func_146118_a(int mouseX, int mouseY) {}

    public boolean func_146116_c(Minecraft minecraft, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && isInside(mouseX, mouseY);
    }

    public void func_146113_a(SoundHandler soundHandler) {
        soundHandler.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
    }

    private boolean isInside(int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
