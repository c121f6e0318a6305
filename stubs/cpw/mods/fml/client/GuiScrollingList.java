/** Stand-in for FML's GuiScrollingList (host game, not available here): a list of rows slotHeight high from its top; a held left button over a row selects it, drawing draws the visible rows. */
package cpw.mods.fml.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;

public abstract class GuiScrollingList {
    private static final long DOUBLE_CLICK_MILLIS = 250L;

    protected final Minecraft client;
    protected final int listWidth;
    protected final int listHeight;
    protected final int top;
    protected final int bottom;
    protected final int right;
    protected final int left;
    protected final int slotHeight;
    protected float scrollDistance;
    protected int selectedIndex = -1;

    private boolean mouseHeld;
    private long lastClickTime;

    public GuiScrollingList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight) {
        this.client = client;
        this.listWidth = width;
        this.listHeight = height;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = width + left;
        this.slotHeight = entryHeight;
    }

    protected abstract int getSize();

    protected abstract void elementClicked(int index, boolean doubleClick);

    protected abstract boolean isSelected(int index);

    protected abstract void drawBackground();

    protected abstract void drawSlot(int index, int right, int top, int slotBuffer, Tessellator tessellator);

    protected int getContentHeight() {
        return getSize() * slotHeight;
    }

    /** Scroll buttons are not drawn here, so their ids are not kept. */
    public void registerScrollButtons(List buttons, int upActionId, int downActionId) {}

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackground();

        if (Mouse.isButtonDown(0)) {
            if (!mouseHeld && mouseX >= left && mouseX < right && mouseY >= top && mouseY < bottom) {
                int index = (int) ((mouseY - top + scrollDistance) / slotHeight);
                if (index >= 0 && index < getSize()) {
                    long now = System.currentTimeMillis();
                    boolean doubleClick = index == selectedIndex && now - lastClickTime < DOUBLE_CLICK_MILLIS;
                    elementClicked(index, doubleClick);
                    selectedIndex = index;
                    lastClickTime = now;
                }
            }
            mouseHeld = true;
        } else {
            mouseHeld = false;
        }

        clampScroll();
        Tessellator tessellator = Tessellator.field_78398_a;
        for (int index = 0; index < getSize(); index++) {
            int slotTop = top + index * slotHeight - (int) scrollDistance;
            if (slotTop + slotHeight > top && slotTop < bottom)
                drawSlot(index, right, slotTop, slotHeight, tessellator);
        }
    }

    private void clampScroll() {
        int maxScroll = Math.max(0, getContentHeight() - (bottom - top));
        scrollDistance = Math.max(0, Math.min(scrollDistance, maxScroll));
    }
}
