/*
 * Provides a base for container screens that can carry a settings overlay. When settings are
 * enabled, func_73866_w_ rebuilds the button list with a ButtonSettingsOpen placed relative to the
 * screen's left and top edges. It also builds a BaseSettingsGui, fed either by the tile entity's
 * settings or by a given SideSettings. While that overlay is visible, drawing, clicks, mouse input
 * and key input go to it, and tooltips of the screen beneath are suppressed. The shared tooltip
 * list is filled during a frame, drawn once and cleared. Helpers bind GUI textures and draw single
 * or tick-cycled item stacks.
 */
package ru.bravazo.ticglib.api.client.gui;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.opengl.GL11;

import ru.bravazo.ticglib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticglib.api.client.gui.button.settings.ButtonSettingsOpen;
import ru.bravazo.ticglib.api.client.utils.helper.RenderHelper;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;
import ru.bravazo.ticglib.api.utils.GuiUtils;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;
import ru.bravazo.ticglib.common.event.EventClientTickHandler;

public abstract class BaseGuiContainer extends GuiContainer {
    /**
     * Lines collected during a frame; subclasses may add to it while drawing, and func_73863_a
     * draws and clears it at the end of the frame.
     */
    @Getter
    public final List<String> tooltip = new ArrayList<>();
    @Getter
    private final BaseContainer<? extends BaseTileEntity> container;
    @Getter
    private BaseSettingsGui settingsGui;
    @Getter
    private ButtonSettingsOpen settingsButton;
    @Getter
    private SideSettings sideSettings;
    @Getter
    @Setter
    private boolean enableSettingsGui;
    @Getter
    @Setter
    private NameType nameType;
    /**
     * Offsets of the settings button from guiLeft and guiTop; they stay zero in the constructors
     * that keep settings off.
     */
    @Getter
    private int buttonSettingsX;
    @Getter
    private int buttonSettingsY;


    /**
     * Keeps the typed container so func_73866_w_ can read its tile entity's settings; the settings
     * overlay stays off.
     */
    public BaseGuiContainer(BaseContainer<? extends BaseTileEntity> container) {
        super(container);
        this.container = container;
        setEnableSettingsGui(false);
        nameType = NameType.DEFAULT;
    }

    /**
     * Without a BaseContainer the container field is null, so settings can only come from a
     * SideSettings, which this constructor leaves unset.
     */
    public BaseGuiContainer(Container container) {
        super(container);
        this.container = null;
        setEnableSettingsGui(false);
        nameType = NameType.DEFAULT;
    }

    /**
     * Chains to the first constructor, then turns settings on with the button at xPos, yPos
     * relative to the screen's top-left corner, and switches the name type to ITEM.
     */
    public BaseGuiContainer(BaseContainer<? extends BaseTileEntity> container, int xPos, int yPos) {
        this(container);
        setEnableSettingsGui(true);
        this.buttonSettingsX = xPos;
        this.buttonSettingsY = yPos;
        nameType = NameType.ITEM;
    }

    /**
     * Uses the given SideSettings instead of a tile entity; because container is null,
     * func_73866_w_ takes its second branch.
     */
    public BaseGuiContainer(Container container, SideSettings sideSettings, int xPos, int yPos) {
        super(container);
        this.container = null;
        this.sideSettings = sideSettings;
        setEnableSettingsGui(true);
        this.buttonSettingsX = xPos;
        this.buttonSettingsY = yPos;
        nameType = NameType.ITEM;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Clears any buttons the superclass may have added, so subclasses that add their own
        // buttons must do so after calling this method.
        field_146292_n.clear();
        if (enableSettingsGui) {
            // A missing container or tile entity falls back to sideSettings, which only the
            // SideSettings constructor sets.
            if (container != null && container.getTileEntity() != null) {
                settingsGui = new BaseSettingsGui(container.getTileEntity(), this);
                // The button sits at guiLeft + buttonSettingsX: with guiLeft 100 and an offset of
                // 150 it lands at x 250.
                settingsButton = new ButtonSettingsOpen(field_147003_i + buttonSettingsX, field_147009_r + buttonSettingsY, container.getTileEntity().getSettings(), settingsGui);
                field_146292_n.add(settingsButton);
            } else {
                settingsGui = new BaseSettingsGui(sideSettings, this);
                settingsButton = new ButtonSettingsOpen(field_147003_i + buttonSettingsX, field_147009_r + buttonSettingsY, sideSettings, settingsGui);
                field_146292_n.add(settingsButton);
            }
        }
        if (settingsGui != null) {
            settingsGui.initGui(this);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float parTick) {
        // While the overlay is visible only the overlay draws; the screen and its slots are
        // skipped for that frame, and any lines already in the tooltip list stay until the next
        // normal frame.
        if (settingsGui != null && settingsGui.isVisible()) {
            settingsGui.func_73863_a(mouseX, mouseY, parTick);
            return;
        }
        super.func_73863_a(mouseX, mouseY, parTick);
        // Button tooltips are a fallback: they are added only when nothing else filled the list
        // during drawing.
        if (tooltip.isEmpty())
            addTooltipFromButtons(mouseX, mouseY);
        if (!tooltip.isEmpty()) {
            drawHoveringText(tooltip, mouseX, mouseY, field_146289_q);
            // Clearing here keeps lines from piling up across frames.
            tooltip.clear();
        }
    }

    @Override
    protected void func_146284_a(@Nullable GuiButton button) {
        // onPress runs before the visibility check, so a GuiButtonBase reacts even while the
        // overlay is visible; only the superclass handling is skipped then.
        if (button instanceof GuiButtonBase)
            ((GuiButtonBase) button).onPress();
        if (settingsGui != null && settingsGui.isVisible())
            return;
        super.func_146284_a(button);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // Clicks go to the overlay alone while it is visible, so the slots beneath it cannot be
        // clicked.
        if (settingsGui != null && settingsGui.isVisible()) {
            settingsGui.func_73864_a(mouseX, mouseY, mouseButton);
            return;
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_146282_l() {
        if (settingsGui != null && settingsGui.isVisible()) {
            settingsGui.func_146282_l();
            return;
        }
        super.func_146282_l();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Typed keys go only to the overlay while it is visible, so the superclass key handling is
        // never reached.
        if (settingsGui != null && settingsGui.isVisible()) {
            settingsGui.func_73869_a(typedChar, keyCode);
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_146283_a(List tooltip, int mouseX, int mouseY) {
        // Returns with nothing drawn while the overlay is visible, as drawHoveringText below also
        // does.
        if (settingsGui != null && settingsGui.isVisible())
            return;
        super.func_146283_a(tooltip, mouseX, mouseY);
    }

    /**
     * Suppresses hovering text while the settings screen is shown.
     */
    @Override
    protected void drawHoveringText(List tooltip, int mouseX, int mouseY, FontRenderer font) {
        if (settingsGui != null && settingsGui.isVisible())
            return;
        super.drawHoveringText(tooltip, mouseX, mouseY, font);
    }

    public void addTooltipFromButtons(int mouseX, int mouseY) {
        // Stops at the first hovered GuiButtonBase, so overlapping buttons give a single tooltip;
        // buttons of other types are skipped.
        for (Object obj : this.field_146292_n) {
            if (obj instanceof GuiButtonBase) {
                GuiButtonBase currentButton = (GuiButtonBase) obj;
                if (currentButton.isMouseOverButton(mouseX, mouseY)) {
                    currentButton.getTooltip(tooltip);
                    return;
                }
            }
        }
    }

    public int guiLeft() {
        return field_147003_i;
    }

    public int guiTop() {
        return field_147009_r;
    }

    public void bindTexture(String modID, String textureName) {
        // Resets the colour to opaque white so a tint left by earlier drawing does not colour the
        // background.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.field_71446_o.func_110577_a(setTexture(modID, textureName));
        // Draws the texture from its top-left corner at guiLeft, guiTop, with field_146999_f by
        // field_147000_g as its size.
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }

    public ResourceLocation setTexture(String modID, String textureName) {
        // Example: modID ticlib and textureName main give ticlib:textures/gui/main.png.
        return new ResourceLocation(modID, "textures/gui/" + textureName + ".png");
    }

    /**
     * @deprecated Use {@link StringUtils#translateToLocal(String)} instead
     */
    @Deprecated
    public String translateToLocal(String key) {
        return StringUtils.translateToLocal(key);
    }

    /**
     * @deprecated Use {@link StringUtils#drawCenteredText(FontRenderer, String, int, int, int)} instead
     */
    @Deprecated
    public void drawCenteredText(@NotNull FontRenderer fontRenderer, String text, int x, int y, int color) {
        StringUtils.drawCenteredText(fontRenderer, text, x, y, color);
    }

    @Deprecated
    protected boolean drawHoverText(int mouseX, int mouseY, int posXStart, int posXEnd, int posYStart, int posYEnd) {
        // Turns start and end bounds into an offset rectangle: posXStart 10 and posXEnd 30 give x
        // at guiLeft + 10 and a width of 20.
        return GuiUtils.isElementHovered(mouseX, mouseY, field_147003_i + posXStart, field_147009_r + posYStart, posXEnd - posXStart, posYEnd - posYStart);
    }

    @Deprecated
    @NotNull
    protected String formatInt(Object... input) {
        return StringUtils.formatInt(input);
    }

    @Deprecated
    @NotNull
    protected String formatDouble(Object... input) {
        return StringUtils.formatDouble(input);
    }

    /**
     * @deprecated Use {@link StringUtils#addSpecialTooltip(String, String, int)} instead
     */
    @Deprecated
    protected List<String> addSpecialTooltip(String title, String text) {
        // Uses a fixed wrap length of 45.
        return StringUtils.addSpecialTooltip(title, text, 45);
    }

    /**
     * @apiNote you need to set the size of the tooltip yourself
     * @deprecated Use {@link StringUtils#addSpecialTooltip(List, String, String, int)} instead
     */
    @Deprecated
    @NotNull
    public static List<String> addSpecialTooltip(List<String> tooltip, int wrapLength, String title, String text) {
        return StringUtils.addSpecialTooltip(tooltip, title, text, wrapLength);
    }

    /**
     * @deprecated Use {@link StringUtils#addSpecialFlowerForSlotTooltip(String, List)} instead
     */
    @Deprecated
    protected List<String> addSpecialFlowerForSlotTooltip(String title, List<String> localizedName) {
        return StringUtils.addSpecialFlowerForSlotTooltip(title, localizedName);
    }

    /**
     * @deprecated Use {@link StringUtils#addSpecialForSlotTooltip(String, List)} instead
     */
    @Deprecated
    protected List<String> addSpecialForSlotTooltip(String title, List<String> localizedName) {
        return StringUtils.addSpecialForSlotTooltip(title, localizedName);
    }

    /**
     * @deprecated Use {@link StringUtils#addSpecialForSlotTooltip(String, String)} instead
     */
    @Deprecated
    protected List<String> addSpecialForSlotTooltip(String title, String localizedName) {
        return StringUtils.addSpecialForSlotTooltip(title, localizedName);
    }

    public void drawItemStackIntoGUI(ItemStack itemstack, int posX, int posY, double scale) {
        // Defaults to drawing the translucent quad over the item.
        drawItemStackIntoGUI(itemstack, posX, posY, scale, true);
    }

    public void drawItemStackIntoGUI(ItemStack itemstack, int posX, int posY, double scale, boolean isTranslucent) {
        // A null stack draws nothing. posX and posY are used as given, not offset by guiLeft and
        // guiTop.
        if (itemstack != null) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_LIGHTING);
            // A zero z scale flattens depth. Coordinates are divided by scale so the item and its
            // overlay land at posX on screen: scale 0.5 and posX 40 draws at 80 in scaled space.
            GL11.glScaled(scale, scale, 0);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), itemstack, (int) (posX / scale), (int) (posY / scale));
            // Draws a 16 by 16 quad at the same scaled spot as the item.
            if (isTranslucent)
                RenderHelper.renderQuad2D((int) (posX / scale), (int) (posY / scale), 0.0, 16.0, 16.0, true);
            GL11.glDisable(GL11.GL_LIGHTING);
            // Lighting is switched off and the matrix popped, so the scale does not carry into
            // later drawing.
            GL11.glPopMatrix();
        }
    }

    public void drawItemStacksIntoGUI(List<ItemStack> itemStacks, int posX, int posY, double scale, boolean isTranslucent) {
        // Shows a different stack every 40 ticks: ticksInGame 130 with 3 stacks gives 130 / 40 =
        // 3, then 3 % 3 = 0, the first stack. Math.abs keeps the index non-negative if the tick
        // count is negative. An empty list throws ArithmeticException from the modulo.
        int i = Math.abs(EventClientTickHandler.ticksInGame / 40) % itemStacks.size();
        drawItemStackIntoGUI(itemStacks.get(i), posX, posY, scale, isTranslucent);
    }

    public void drawItemStacksIntoGUI(List<ItemStack> itemStacks, int posX, int posY, double scale) {
        // Same cycling as the overload above, with the translucent quad always on.
        int i = Math.abs(EventClientTickHandler.ticksInGame / 40) % itemStacks.size();
        drawItemStackIntoGUI(itemStacks.get(i), posX, posY, scale, true);
    }

    @Deprecated
    protected void addItemsRenderForSlot(List<ItemStack> itemStacks, int posX, int posY) {
        net.minecraft.client.renderer.RenderHelper.func_74518_a();
        // Raised to 100 for this draw and reset to 0 afterwards, so later item drawing is not
        // affected.
        field_146296_j.field_77023_b = 100.0F;
        int i = Math.abs(EventClientTickHandler.ticksInGame / 40) % itemStacks.size();
        // Unlike drawItemStackIntoGUI, posX and posY here are offsets from guiLeft and guiTop,
        // with no scaling.
        this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), itemStacks.get(i), this.field_147003_i + posX, this.field_147009_r + posY);
        field_146296_j.field_77023_b = 0.0F;
        // Lighting is restored through the mod's own RenderHelper after the vanilla helper call at
        // the start of the method.
        RenderHelper.enableStandardItemLighting();
    }

    @Deprecated
    protected void addItemRenderForSlot(ItemStack itemStack, int posX, int posY) {
        net.minecraft.client.renderer.RenderHelper.func_74518_a();
        field_146296_j.field_77023_b = 100.0F;
        // Same steps as addItemsRenderForSlot for a single stack, with no cycling.
        this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), itemStack, this.field_147003_i + posX, this.field_147009_r + posY);
        field_146296_j.field_77023_b = 0.0F;
        RenderHelper.enableStandardItemLighting();
    }
}
