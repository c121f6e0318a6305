/*
 * Edits a hologram tile's settings through a ten-line text area, a one-line text size field, two
 * shift sliders with reset buttons, enable and rotation toggles, and two extra StandardButtons
 * that are added only when a player flag chain is true. The constructor takes the HologramSettings
 * object from the tile once. func_73866_w_ fills the widgets from those settings. func_146284_a
 * writes widget state back into that same object and, at the end of every call, sends a copy to
 * the server in a MessageHologramSettings. Text from both text areas is committed only when
 * func_146284_a gets null, which func_73869_a does on Escape or the key from the settings chain
 * while the main text area is unfocused.
 */
package ru.bravazo.ticglib.client.gui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticglib.api.client.gui.button.StandardButton;
import ru.bravazo.ticglib.api.client.gui.widget.HoveredWidget;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.client.widget.button.ButtonHologramDisable;
import ru.bravazo.ticglib.client.widget.button.ButtonHologramDisableRotation;
import ru.bravazo.ticglib.client.widget.button.ButtonHologramSetDefaultShiftX;
import ru.bravazo.ticglib.client.widget.button.ButtonHologramSetDefaultShiftY;
import ru.bravazo.ticglib.client.widget.button.StateIconsEnum;
import ru.bravazo.ticglib.client.widget.scroll.GuiHologramList;
import ru.bravazo.ticglib.client.widget.slider.GuiSliderHologram;
import ru.bravazo.ticglib.client.widget.text.GuiTextArea;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticglib.common.tileentity.hologram.HologramSettings;
import ru.bravazo.ticglib.manager.network.MessageHologramSettings;

public class GuiHologram extends BaseGuiContainer {
    /**
     * Source of the initial widget values; toggles in func_146284_a read the current flag from it.
     */
    private final TileEntityHologram tile;
    /**
     * Fetched once in the constructor; func_146284_a mutates this object and sends a copy of it to
     * the server after each call.
     */
    private final HologramSettings hologramSettings;
    /**
     * Its coordinates (243, 11, 8, 9) match those of StandardButton id 10, so hovering that button
     * also shows the formatting-code list from getColors.
     */
    private final HoveredWidget infoWidget;
    /**
     * Its coordinates (12, 133, 30, 14) match the hologramTextSize area, which is where the
     * maximum-size hint is shown.
     */
    private final HoveredWidget sizeTextWidget;

    private GuiTextArea hologramTextArea;
    private GuiTextArea hologramTextSize;

    private GuiSliderHologram sliderShiftX;
    private GuiSliderHologram sliderShiftY;

    private ButtonHologramDisable buttonHologramDisable;
    private ButtonHologramSetDefaultShiftX buttonSetDefaultShiftX;
    private ButtonHologramSetDefaultShiftY buttonSetDefaultShiftY;
    private ButtonHologramDisableRotation buttonRotation;

    /**
     * Set in func_73864_a to the button last hit by a left click, then consumed and cleared by
     * func_146286_b on release.
     */
    private GuiButton selectedButton;

    public GuiHologram(BaseContainer<TileEntityHologram> container) {
        super(container);
        this.tile = (TileEntityHologram) getContainer().getTileEntity();
        // Offsets are relative to field_147003_i and field_147009_r, which the render method
        // passes to isHovered.
        this.infoWidget = new HoveredWidget(243, 11, 8,9);
        this.sizeTextWidget = new HoveredWidget(12, 133, 30, 14);
        this.field_146999_f = 256;
        this.field_147000_g = 156;
        this.hologramSettings = tile.getHologramSettings();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        Keyboard.enableRepeatEvents(true);
        // The seventh argument, 10, gives the number of lines; the arraycopy below writes exactly
        // ten entries, so these two numbers must stay in step.
        this.hologramTextArea = new GuiTextArea(this.field_146289_q, this.field_147003_i + 12, this.field_147009_r + 22, 232, 105, 10, false);
        this.hologramTextArea.setMaxGuiLength(37);
        this.hologramTextArea.setMaxStringLength(128);
        this.hologramTextArea.setFocused(true);
        String[] data = this.hologramTextArea.getText();
        // Copies the first ten saved lines into the array returned by getText(); if either array
        // has fewer than ten entries, arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(tile.getHologramSettings().getHologramText(), 0, data, 0, 10);

        // Single-line area, matching func_146284_a, which reads only getText()[0] when parsing the
        // size.
        this.hologramTextSize = new GuiTextArea(this.field_146289_q, this.field_147003_i + 12, this.field_147009_r + 133, 30, 14, 1, true);
        this.hologramTextSize.setMaxGuiLength(3);
        this.hologramTextSize.setMaxStringLength(1);
        this.hologramTextSize.setFocused(false);
        this.hologramTextSize.writeText(String.valueOf(tile.getHologramSettings().getTextSize()));

        this.buttonHologramDisable = new ButtonHologramDisable(this.tile, this.field_147003_i + 239, this.field_147009_r + 132);
        this.field_146292_n.add(this.buttonHologramDisable);
        this.buttonRotation = new ButtonHologramDisableRotation(this.tile, this.field_147003_i + 230, this.field_147009_r + 132);
        this.field_146292_n.add(this.buttonRotation);

        // A stored X shift of exactly 0.0 is replaced by 1.0 in the constructor argument; setValue
        // two lines below then applies the stored value itself.
        this.sliderShiftX = new GuiSliderHologram(1, this.tile, this.field_147003_i + 47, this.field_147009_r + 132, tile.getHologramSettings().getShiftPosX() == 0.0 ? 1.0 : tile.getHologramSettings().getShiftPosX());
        this.field_146292_n.add(this.sliderShiftX);
        this.sliderShiftX.setValue(hologramSettings.getShiftPosX());

        this.sliderShiftY = new GuiSliderHologram(2, this.tile, this.field_147003_i + 47, this.field_147009_r + 142, tile.getHologramSettings().getShiftPosY() == 0.0 ? 1.0 : tile.getHologramSettings().getShiftPosY());
        this.field_146292_n.add(this.sliderShiftY);
        this.sliderShiftY.setValue(hologramSettings.getShiftPosY());

        this.buttonSetDefaultShiftX = new ButtonHologramSetDefaultShiftX(this.tile, this.field_147003_i + 217, this.field_147009_r + 132);
        this.field_146292_n.add(this.buttonSetDefaultShiftX);
        this.buttonSetDefaultShiftY = new ButtonHologramSetDefaultShiftY(this.tile, this.field_147003_i + 217, this.field_147009_r + 142);
        this.field_146292_n.add(this.buttonSetDefaultShiftY);

        // Ids 10 and 11 are handled in func_146284_a only under this same flag chain, which is
        // checked again there.
        if (this.field_146297_k.field_71439_g.field_71075_bZ.field_75098_d) {
            this.field_146292_n.add(new StandardButton(10, this.field_147003_i + 243, this.field_147009_r + 11, 8, 9, false, null, "", ""));
            this.field_146292_n.add(new StandardButton(11, this.field_147003_i + 246, this.field_147009_r + 31, 6, 8, true, StateIconsEnum.SAVE, "Сохранить голограмму", "в конфиг."));
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // Only mouse button 0 reaches the buttons, but both text areas still receive every click
        // afterwards, whatever the button and whether a button was hit.
        if (mouseButton == 0) {
            for (int l = 0; l < this.field_146292_n.size(); ++l) {
                GuiButton guibutton = (GuiButton) this.field_146292_n.get(l);

                if (guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    GuiScreenEvent.ActionPerformedEvent.Pre event = new GuiScreenEvent.ActionPerformedEvent.Pre(this, guibutton, this.field_146292_n);
                    // Forge's post returns true when the Pre event is cancelled; break then also
                    // skips any later buttons in the list.
                    if (MinecraftForge.EVENT_BUS.post(event))
                        break;
                    // The event's button is used from here on, not guibutton, because a Pre
                    // handler may have replaced it.
                    this.selectedButton = event.button;
                    event.button.func_146113_a(this.field_146297_k.func_147118_V());
                    this.func_146284_a(event.button);
                    // Ids 10 and 11 make func_146284_a switch screens through func_147108_a, so
                    // Post is sent only if this screen is still field_71462_r.
                    if (this.equals(this.field_146297_k.field_71462_r))
                        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, event.button, this.field_146292_n));
                }
            }
        }

        if (this.hologramTextArea != null) {
            hologramTextArea.mouseClicked(mouseX, mouseY, mouseButton);
        }

        if(this.hologramTextSize != null) {
            hologramTextSize.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float parTick) {
        // Order matters: the background and text areas are drawn first, then the buttons, then the
        // tooltips on top.
        this.func_146276_q_();
        this.func_146976_a(parTick, mouseX, mouseY);

        this.field_146292_n.forEach((button) -> ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY));

        // tooltip is filled either earlier in the frame or here from the buttons, then drawn and
        // cleared so that the next frame starts empty.
        if (this.tooltip.isEmpty())
            this.addTooltipFromButtons(mouseX, mouseY);
        if (!this.tooltip.isEmpty()) {
            this.drawHoveringText(this.tooltip, mouseX, mouseY, field_146289_q);
            this.tooltip.clear();
        }

        // The info widget takes priority, so only one tooltip shows even if both regions were to
        // overlap.
        if (this.infoWidget.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            this.drawSpecialHoveringText(getColors() , mouseX, mouseY, field_146289_q);
        } else if (this.sizeTextWidget.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            List<String> text = new ArrayList<>();
            // The limit shown, 9, is the same value that func_146284_a clamps the parsed size to.
            text.add("Максимальный размер текста: " + 9);
            this.drawHoveringText(text, mouseX, mouseY, field_146289_q);
        }
    }

    /**
     * Builds 24 lines: a heading, then one entry per code, each starting with the display text for
     * that code.
     */
    private List<String> getColors() {
        List<String> text = new ArrayList<>();
        text.add("Поддерживаемые коды:");
        text.add("§0&0Чёрный");
        text.add("§1&1Тёмно-синий");
        text.add("§2&2Тёмно-зелёный");
        text.add("§3&3Тёмно-голубой");
        text.add("§4&4Тёмно-красный");
        text.add("§5&5Тёмно-фиолетовый");
        text.add("§6&6Золотой");
        text.add("§7&7Серый");
        text.add("§8&8Тёмно-серый");
        text.add("§9&9Синий");
        text.add("§a&aЗелёный");
        text.add("§b&bГолубой");
        text.add("§c&cКрасный");
        text.add("§d&dФиолетовый");
        text.add("§e&eЖёлтый");
        text.add("§f&fБелый");
        text.add("&kМерцающий");
        text.add("§l&lЖирный");
        text.add("§m&mЗачёркнутый");
        text.add("§n&nПодчёркнутый");
        text.add("§o&oКурсив");
        text.add("§r&rСтандартный");
        text.add("&uПереливающийся");
        return text;
    }

    /**
     * Draws a tooltip box with its own brown background and dark border instead of
     * drawHoveringText; an empty list draws nothing and leaves the GL state untouched.
     */
    protected void drawSpecialHoveringText(List<String> textList, int xPosition, int yPosition, FontRenderer fontRenderer) {
        if (!textList.isEmpty()) {
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            RenderHelper.func_74518_a();
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            int maxTextWidth = 0;
            // First pass finds the widest line, which sets the box width.
            Iterator iterator = textList.iterator();

            String text;
            int textWidth;

            while (iterator.hasNext()) {
                text = (String) iterator.next();
                textWidth = fontRenderer.func_78256_a(text);

                if (textWidth > maxTextWidth)
                    maxTextWidth = textWidth;
            }

            int xOffset = xPosition + 12;
            int yOffset = yPosition - 12;
            int lineHeight = 8;

            // Height is 8 for one line; with n lines it is 8 + 2 + (n - 1) * 10, because the
            // heading gets 2 extra pixels below it. For the 24 lines from getColors: 8 + 2 + 23 *
            // 10 = 240.
            if (textList.size() > 1) {
                lineHeight += 2 + (textList.size() - 1) * 10;
            }

            int windowWidth = this.field_146294_l;
            int windowHeight = this.field_146295_m;

            // Flips the box to the left of the cursor when it would cross the right edge. Example:
            // mouseX 400, width 100, window 480 gives 412 + 100 > 480, so xOffset = 412 − 128 =
            // 284 and the box ends at 384.
            if (xOffset + maxTextWidth > windowWidth)
                xOffset -= 28 + maxTextWidth;

            // Only the bottom edge is clamped, using 6 pixels of margin for the border and
            // padding.
            if (yOffset + lineHeight + 6 > windowHeight)
                yOffset = windowHeight - lineHeight - 6;

            // Both levels are raised to 300.0F while drawing and reset to 0.0F after the text.
            this.field_73735_i = 300.0F;
            this.field_146296_j.field_77023_b = 300.0F;

            int backgroundColor = new Color(66, 54, 40).getRGB();
            int borderColor = new Color(17, 14, 11).getRGB();

            // The top, bottom, fill and two side strips are painted in the background color; the
            // following four calls repaint the edge strips in borderColor.
            func_73733_a(xOffset - 3, yOffset - 4, xOffset + maxTextWidth + 3, yOffset - 3, backgroundColor, backgroundColor);
            func_73733_a(xOffset - 3, yOffset + lineHeight + 3, xOffset + maxTextWidth + 3, yOffset + lineHeight + 4, backgroundColor, backgroundColor);
            func_73733_a(xOffset - 3, yOffset - 3, xOffset + maxTextWidth + 3, yOffset + lineHeight + 3, backgroundColor, backgroundColor);
            func_73733_a(xOffset - 4, yOffset - 3, xOffset - 3, yOffset + lineHeight + 3, backgroundColor, backgroundColor);
            func_73733_a(xOffset + maxTextWidth + 3, yOffset - 3, xOffset + maxTextWidth + 4, yOffset + lineHeight + 3, backgroundColor, backgroundColor);
            func_73733_a(xOffset - 4, yOffset - 3, xOffset - 3, yOffset + lineHeight + 3, borderColor, borderColor);
            func_73733_a(xOffset + maxTextWidth + 3, yOffset - 3, xOffset + maxTextWidth + 4, yOffset + lineHeight + 3, borderColor, borderColor);
            func_73733_a(xOffset - 3, yOffset - 4, xOffset + maxTextWidth + 3, yOffset - 3, borderColor, borderColor);
            func_73733_a(xOffset - 3, yOffset + lineHeight + 3, xOffset + maxTextWidth + 3, yOffset + lineHeight + 4, borderColor, borderColor);

            for (int lineIndex = 0; lineIndex < textList.size(); ++lineIndex) {
                text = textList.get(lineIndex);
                // -1 is passed as the color, so each line's colour depends on the formatting codes
                // inside it.
                fontRenderer.func_78261_a(text, xOffset, yOffset, -1);

                if (lineIndex == 0)
                    yOffset += 2;

                yOffset += 10;
            }

            this.field_73735_i = 0.0F;
            this.field_146296_j.field_77023_b = 0.0F;
            // These states are re-enabled unconditionally, whatever they were before this method
            // was called.
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            RenderHelper.func_74519_b();
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        }

    }

    /**
     * Assumes func_73866_w_ has run, since the four buttons are dereferenced without null checks,
     * unlike the text areas.
     */
    protected void func_146976_a(float parTick, int x, int y) {
        this.bindTexture("ticlib", "gui_hologram");

        if (hologramTextArea != null) {
            hologramTextArea.drawTextBox();
        }

        if (this.hologramTextSize != null) {
            this.hologramTextSize.drawTextBox();
        }

        this.buttonHologramDisable.onUpdate();
        this.buttonSetDefaultShiftX.onUpdate();
        this.buttonSetDefaultShiftY.onUpdate();
        this.buttonRotation.onUpdate();
    }

    @Override
    protected void func_146979_b(int x, int y) {
        super.func_146979_b(x, y);
    }

    /**
     * A null button means "commit text"; any other value applies that button's effect. In both
     * cases the method ends by sending the whole settings copy to the server.
     */
    @Override
    protected void func_146284_a(GuiButton button) {
        if (button != null) {
            if (button instanceof ButtonHologramDisable) {
                this.hologramSettings.setEnabled(!tile.getHologramSettings().isEnabled());
            }

            if (button instanceof GuiSliderHologram) {
                // Id 1 is the X slider; any other GuiSliderHologram id is treated as Y.
                if (button.field_146127_k == 1) {
                    double shiftX = this.sliderShiftX.getValue();

                    // Values outside [-5, 5] are stored as 0 rather than clamped; for example, 5.5
                    // becomes 0.
                    if (shiftX>5 || shiftX<-5) {
                        shiftX=0;
                    }
                    this.hologramSettings.setShiftPosX(shiftX);
                } else {
                    double shiftY = this.sliderShiftY.getValue();
                    if (shiftY>5 || shiftY<-5) {
                        shiftY=0;
                    }
                    this.hologramSettings.setShiftPosY(shiftY);
                }
            }

            if (button instanceof ButtonHologramSetDefaultShiftX) {
                this.hologramSettings.setShiftPosX(0);
                // Both the stored shift and the slider are reset, so the slider display matches
                // what is sent.
                this.sliderShiftX.setValue(0);
            }

            if (button instanceof ButtonHologramSetDefaultShiftY) {
                this.hologramSettings.setShiftPosY(0);
                this.sliderShiftY.setValue(0);
            }

            // The same flag as in func_73866_w_ is checked, so these ids act only while it holds.
            if (button instanceof StandardButton && field_146297_k.field_71439_g.field_71075_bZ.field_75098_d) {
                if (button.field_146127_k == 10) {
                    this.field_146297_k.func_147108_a(new GuiHologramList(tile));
                }
                else if (button.field_146127_k == 11) {
                    this.field_146297_k.func_147108_a(new GuiHologramSaveInConfig(tile));
                }
            }

            if (button instanceof ButtonHologramDisableRotation) {
                this.hologramSettings.setEnabledRotation(!tile.getHologramSettings().isEnabledRotation());
            }
        }
        else {
            if (this.hologramTextArea != null && this.hologramTextArea.getText() != null) {
                this.hologramSettings.setHologramText(this.hologramTextArea.getText());
            }
            // Only the first line is parsed. Example: "7" stores 7 and "12" stores 9. Non-numeric
            // text shows an error toast, while empty text is ignored and leaves the size
            // unchanged.
            if (this.hologramTextSize != null && this.hologramTextSize.getText() != null) {
                String text = this.hologramTextSize.getText()[0];
                try {
                    int textSize = Integer.parseInt(text);

                    if (textSize > 9) textSize = 9;
                    this.hologramSettings.setTextSize(textSize);
                }
                catch (Throwable e) {
                    if (!text.isEmpty()) {
                        SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.ERROR, new ChatComponentText("Ошибка!"), new ChatComponentText("Вводите только цифры."), 5000);
                    }
                }
            }
        }

        TICLib.getInstance().getNetworkManager().sendToServer(new MessageHologramSettings(hologramSettings.copy()));
    }

    @Override
    public void func_146281_b() {
        // Undoes the enableRepeatEvents(true) from func_73866_w_.
        Keyboard.enableRepeatEvents(false);
        super.func_146281_b();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Keycode 1 is LWJGL's Escape. Since the main text area starts focused, Escape only
        // commits once it loses focus; if the size field is focused, the commit still happens but
        // the key goes to that field.
        if ((keyCode == 1 || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) && (hologramTextArea == null || !hologramTextArea.isFocused())) {
            this.func_146284_a(null);
        }

        if (hologramTextArea!= null && hologramTextArea.isFocused()) {
            hologramTextArea.textAreaKeyTyped(typedChar, keyCode);
        }
        else if (hologramTextSize != null && hologramTextSize.isFocused()) {
            hologramTextSize.textAreaKeyTyped(typedChar, keyCode);
        }
        else if (keyCode == 1 || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
            this.field_146297_k.field_71439_g.func_71053_j();
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int mouseButton, long timeSinceLastClick) {}

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        // Only a release of button 0 is forwarded, and only to the button recorded in
        // func_73864_a; the field is then cleared so that a later release is not delivered twice.
        if (this.selectedButton != null && state == 0) {
            this.selectedButton.func_146118_a(mouseX, mouseY);
            this.selectedButton = null;
        }
    }
}
