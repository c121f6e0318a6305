/*
 * Client-only screen that asks for a name and sends the given hologram tile entity's current
 * settings to the server under that name. The constructor takes the settings from the tile entity
 * once. func_73866_w_ then builds a single-line text field and a button with id 1. Pressing that
 * button runs saveHologram, which reads the field, rejects an empty name with an error toast, and
 * otherwise sends a MessageSaveNewHologram before closing the screen. Key repeat is switched on
 * when the widgets are built and off again in func_146281_b, while drawing, clicks, ticks and keys
 * are forwarded to the text field.
 */
package ru.bravazo.ticglib.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.client.widget.text.GuiTextArea;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticglib.common.tileentity.hologram.HologramSettings;
import ru.bravazo.ticglib.manager.network.MessageSaveNewHologram;

@SideOnly(Side.CLIENT)
public class GuiHologramSaveInConfig extends GuiScreen {
    private static final ResourceLocation TEXTURE = new ResourceLocation("ticlib", "textures/gui/gui_hologram_text_area.png");

    private final TileEntityHologram tileEntityHologram;
    /**
     * Read from the tile entity once in the constructor; saveHologram reads its values only when
     * the button is pressed.
     */
    private final HologramSettings hologramSettings;

    private GuiTextArea hologramTextArea;
    private GuiButton buttonSave;

    public TileEntityHologram getTileEntityHologram() {
        return tileEntityHologram;
    }

    public HologramSettings getHologramSettings() {
        return hologramSettings;
    }

    public GuiTextArea getHologramTextArea() {
        return hologramTextArea;
    }

    public GuiButton getButtonSave() {
        return buttonSave;
    }

    public GuiHologramSaveInConfig(TileEntityHologram tileEntityHologram){
        this.tileEntityHologram = tileEntityHologram;
        this.hologramSettings = tileEntityHologram.getHologramSettings();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        Keyboard.enableRepeatEvents(true);

        // The left edge is half the width minus 67 so the 134-wide field is centred, e.g. a
        // 400-wide screen gives x = 133; it sits over the background strip drawn at the same spot
        // in func_73863_a.
        this.hologramTextArea = new GuiTextArea(field_146289_q, this.field_146294_l / 2 - 67, this.field_146295_m / 2, 134, 20, 1, false);
        // Both limits of 20 cap the name length.
        hologramTextArea.setMaxGuiLength(20);
        hologramTextArea.setMaxStringLength(20);
        // Focused from the start so typing reaches the field without a click; func_73869_a sends
        // keys to the field only while it is focused.
        hologramTextArea.setFocused(true);

        //Buttons
        this.buttonSave = new GuiButton(1, this.field_146294_l / 2, this.field_146295_m / 2 + 20, 68, 20, "Сохранить");
        // Id 1 is what func_146284_a checks to run saveHologram.
        this.field_146292_n.add(this.buttonSave);
    }

    private void saveHologram(){
        // Only the first line of the field is the name, and it is not trimmed, so a name of only
        // spaces passes the empty check.
        String hologramName = hologramTextArea.getText()[0];
        if(hologramName.isEmpty()){
            SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.ERROR, "Имя обязательно", "для сохранения", 3000);
            return;
        }

        // The message carries a value from the client player, the name, and the enabled, rotation,
        // size, shift and text values as they are at this moment.
        TICLib.getInstance().getNetworkManager().sendToServer(new MessageSaveNewHologram(
                this.field_146297_k.field_71439_g.func_70005_c_(),
                hologramName,
                hologramSettings.isEnabled(),
                hologramSettings.isEnabledRotation(),
                hologramSettings.getTextSize(),
                hologramSettings.getShiftPosX(),
                hologramSettings.getShiftPosY(),
                hologramSettings.getHologramText())
        );
        // The screen closes only once the preset was sent; an empty name keeps it open.
        this.field_146297_k.field_71439_g.func_71053_j();
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if(button != null){
            // Only id 1 acts here; other ids and null go straight to the base handler.
            if(button.field_146127_k == 1){
                saveHologram();
            }
        }
        super.func_146284_a(button);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (this.hologramTextArea != null) {
            this.hologramTextArea.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float parTick) {
        this.func_146278_c(1);
        this.field_146297_k.field_71446_o.func_110577_a(TEXTURE);
        this.func_73729_b(this.field_146294_l / 2 - 67, this.field_146295_m / 2, 0, 0, 134, 18);
        this.func_73732_a(this.field_146289_q, "Название голограммы: ", this.field_146294_l / 2, this.field_146295_m / 2 - 12, 16777215);
        this.func_73732_a(this.field_146289_q, "Сохранение голограммы в конфиг", this.field_146294_l / 2, 16, 16777215);

        if(this.hologramTextArea != null){
            this.hologramTextArea.drawTextBox();
        }

        super.func_73863_a(mouseX, mouseY, parTick);
    }

    @Override
    public void func_73876_c(){
        super.func_73876_c();
        // No null check, so this relies on func_73866_w_ having created the field before the first
        // tick.
        this.hologramTextArea.updateCursorCounter();
    }

    @Override
    public void func_146281_b() {
        // Undoes the enableRepeatEvents(true) from func_73866_w_ so key repeat does not stay on
        // after the screen closes.
        Keyboard.enableRepeatEvents(false);
        super.func_146281_b();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Key code 1 and the configured binding reach func_146284_a only while the field is
        // unfocused; with null, that call does nothing here beyond the base handler.
        if(keyCode == 1 || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()){
            if(this.hologramTextArea == null || !this.hologramTextArea.isFocused()){
                this.func_146284_a(null);
            }
        }

        // While the field is focused, every key, including those two, goes to the field instead of
        // the base handler.
        if(this.hologramTextArea != null && this.hologramTextArea.isFocused()){
            this.hologramTextArea.textAreaKeyTyped(typedChar, keyCode);
        }else{
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

}
