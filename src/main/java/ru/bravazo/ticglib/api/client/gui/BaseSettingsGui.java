/*
 * Shows a side-configuration panel for a SideSettings object on top of a parent BaseGuiContainer,
 * borrowing that container's field_146297_k, field_146294_l and field_146295_m.
 * initGui(BaseGuiContainer) must run before any drawing or clicking, because it sets buttonClose,
 * guiLeft and guiTop and fills both button lists. Each frame, func_73863_a draws the 256x108
 * panel, every button, a scaled title, and at most one tooltip. The tooltip list is shared and
 * refilled each frame. Clicks and key presses are handled only by the close button and the eight
 * side buttons, through their onPress.
 */
package ru.bravazo.ticglib.api.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import ru.bravazo.ticglib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticglib.api.client.gui.button.settings.BaseButtonSettings;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonAroundSide;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonBehindSide;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonDisableSide;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonDownSide;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonForwardSide;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonLeftSide;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonRightSide;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonSettingsClose;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonUpSide;
import ru.bravazo.ticglib.api.client.utils.helper.RenderHelper;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;

public class BaseSettingsGui extends GuiScreen {
    public static final ResourceLocation SETTINGS_TEXTURE = new ResourceLocation("ticlib", "textures/gui/gui_tileentity_settings.png");
    private static final ResourceLocation SOUND_BUTTON_PRESS = new ResourceLocation("gui.button.press");
    /**
     * Per-frame tooltip buffer: callers may fill it through getTooltip before drawing, and the
     * draw method empties it once shown.
     */
    private final List<String> tooltip = new ArrayList<>();
    private final SideSettings settings;
    private final BaseGuiContainer guiParent;
    private ButtonSettingsClose buttonClose;

    public List<String> getTooltip() {
        return tooltip;
    }

    public SideSettings getSettings() {
        return settings;
    }

    public BaseGuiContainer getGuiParent() {
        return guiParent;
    }

    public ButtonSettingsClose getButtonClose() {
        return buttonClose;
    }

    private final List<BaseButtonSettings> buttonsSettings = new ArrayList<>();

    public List<BaseButtonSettings> getButtonsSettings() {
        return buttonsSettings;
    }

    private final int xSize = 256;

    public int getXSize() {
        return xSize;
    }

    private final int ySize = 108;
    private int guiLeft;
    private int guiTop;

    public int getYSize() {
        return ySize;
    }

    public int getGuiLeft() {
        return guiLeft;
    }

    public int getGuiTop() {
        return guiTop;
    }

    /**
     * Only stored and returned here: none of the drawing, click or key handlers in this class
     * check it.
     */
    private boolean visible = false;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Takes the settings from the tile entity; the parent is kept so its getNameType can label
     * every side button.
     */
    public BaseSettingsGui(BaseTileEntity tileEntity, BaseGuiContainer guiParent) {
        this.settings = tileEntity.getSettings();
        this.guiParent = guiParent;
    }

    public BaseSettingsGui(SideSettings settings, BaseGuiContainer guiParent) {
        this.settings = settings;
        this.guiParent = guiParent;
    }

    /**
     * The argument supplies the three copied fields, while the buttons are labelled from the
     * constructor's guiParent. Both lists are cleared after func_73866_w_, so calling this again
     * rebuilds from empty instead of stacking duplicate buttons.
     */
    public void initGui(BaseGuiContainer guiParent) {
        func_73866_w_();
        field_146292_n.clear();
        buttonsSettings.clear();

        field_146297_k = guiParent.field_146297_k;
        field_146294_l = guiParent.field_146294_l;
        field_146295_m = guiParent.field_146295_m;

        // Centres the panel; for example a field_146294_l of 480 gives (480 - 256) / 2 = 112, and
        // the integer division drops the half pixel on odd widths.
        this.guiLeft = (field_146294_l - this.xSize) / 2;
        this.guiTop = (field_146295_m - this.ySize) / 2;

        // The close button is given this screen and goes into field_146292_n but not
        // buttonsSettings, so the click handler checks it separately.
        this.buttonClose = new ButtonSettingsClose(this);
        this.field_146292_n.add(buttonClose);

        // Side buttons form a 3x3 grid with a 19-pixel step (x offsets 100/119/138, y offsets
        // 26/45/64). The top row is disable, up, behind; the middle row is left, around, right;
        // the bottom row is forward and down, and the bottom-right cell stays empty.
        this.buttonsSettings.add(new ButtonDisableSide(settings, this.guiLeft + 100, this.guiTop + 26, this.guiParent.getNameType()));

        this.buttonsSettings.add(new ButtonUpSide(settings, this.guiLeft + 119, this.guiTop + 26, this.guiParent.getNameType()));

        this.buttonsSettings.add(new ButtonRightSide(settings, this.guiLeft + 138, this.guiTop + 45, this.guiParent.getNameType()));
        this.buttonsSettings.add(new ButtonDownSide(settings, this.guiLeft + 119, this.guiTop + 64, this.guiParent.getNameType()));
        this.buttonsSettings.add(new ButtonLeftSide(settings, this.guiLeft + 100, this.guiTop + 45, this.guiParent.getNameType()));

        this.buttonsSettings.add(new ButtonForwardSide(settings, this.guiLeft + 100, this.guiTop + 64, this.guiParent.getNameType()));
        this.buttonsSettings.add(new ButtonBehindSide(settings, this.guiLeft + 138, this.guiTop + 26, this.guiParent.getNameType()));

        this.buttonsSettings.add(new ButtonAroundSide(settings, this.guiLeft + 119, this.guiTop + 45, this.guiParent.getNameType()));

        // Added after the close button, so field_146292_n holds it first and the tooltip search
        // tries it first.
        this.field_146292_n.addAll(buttonsSettings);
    }

    @Override
    public void func_73863_a(int mousePosX, int mousePosY, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Lighting, normal rescaling and depth testing are switched off so the flat panel and
        // buttons draw over whatever is behind them; they are switched back on at the end.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.disableGUIStandardItemLighting();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        this.func_146276_q_();
        field_146297_k.func_110434_K().func_110577_a(SETTINGS_TEXTURE);
        this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);

        // Every entry is cast to GuiButton, so only GuiButton instances may be put in
        // field_146292_n.
        field_146292_n.forEach(button -> ((GuiButton) button).func_146112_a(field_146297_k, mousePosX, mousePosY));

        GL11.glPushMatrix();
        GL11.glScalef(1.5f, 1.5f, 1.5f);
        // Coordinates are divided by 1.5 to undo the 1.5x scale; guiLeft 112 gives (int)(128 /
        // 1.5) = 85, which lands at 127.5, within a pixel of guiLeft + 16.
        field_146297_k.field_71466_p.func_78276_b("Конфигурация", (int) ((guiLeft + 16) / 1.5F), (int) ((guiTop + 8) / 1.5F), 0x404040);
        GL11.glPopMatrix();

        // Button tooltips are looked up only when nothing was queued beforehand, so text added
        // from outside takes precedence.
        if (tooltip.isEmpty()) {
            addTooltipFromButtons(mousePosX, mousePosY);
        }

        if (!tooltip.isEmpty()) {
            drawHoveringText(
                    tooltip,
                    mousePosX,
                    mousePosY,
                    guiParent.field_146297_k.field_71466_p
            );
            // Cleared after drawing so lines do not build up from frame to frame.
            tooltip.clear();
        }

        // These states are re-enabled whatever they were before this method ran.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.enableStandardItemLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glPopMatrix();
    }

    /**
     * Scans field_146292_n in order and stops at the first hovered GuiButtonBase, so at most one
     * button contributes lines. If that button adds nothing, no tooltip is shown. Entries that are
     * not GuiButtonBase are skipped.
     */
    public void addTooltipFromButtons(int mouseX, int mouseY) {
        for (Object obj : field_146292_n) {
            if (obj instanceof GuiButtonBase) {
                GuiButtonBase currentButton = (GuiButtonBase) obj;
                if (currentButton.isMouseOverButton(mouseX, mouseY)) {
                    currentButton.getTooltip(this.tooltip);
                    break;
                }
            }
        }
    }


    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // mouseButton is ignored, so any mouse button presses. The inherited handler is not
        // called, so only these buttons respond, each playing the click sound.
        if (buttonClose.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
            buttonClose.onPress();
            playSoundButtonClick();
        }

        this.buttonsSettings.forEach(button -> {
            if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                button.onPress();
                playSoundButtonClick();
            }
        });

    }

    private void playSoundButtonClick() {
        // Needs field_146297_k, which is set only by initGui.
        field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(SOUND_BUTTON_PRESS, 1.0F));
    }

    @Override
    public void func_73869_a(char keyCharacter, int keyCode) {
        // Either key code triggers the same close action as a click, but without the click sound.
        if (keyCode == 18 || keyCode == 1) {
            buttonClose.onPress();
        }
    }


    @Override
    public boolean func_73868_f() {
        return false;
    }

}
