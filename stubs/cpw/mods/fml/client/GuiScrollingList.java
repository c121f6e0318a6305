/** Stand-in for FML's GuiScrollingList (host game, not available here): a list of rows slotHeight high from its top; a held left button over a row selects it, drawing draws the visible rows. */
package cpw.mods.fml.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;

public abstract class GuiScrollingList {
    protected final int listWidth;
    protected final int top;
    protected final int bottom;
    protected final int right;
    protected final int left;
    protected final int slotHeight;

    private boolean mouseHeld;

    public GuiScrollingList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight) {
        this.listWidth = width;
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

    /** Nothing scrolls here, so the height is not asked for. */
    protected int getContentHeight() {
        return getSize() * slotHeight;
    }

    /** Scroll buttons are not drawn here, so their ids are not kept. */
    public void registerScrollButtons(List buttons, int upActionId, int downActionId) {}

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackground();

        if (Mouse.isButtonDown(0)) {
            if (!mouseHeld && mouseX >= left && mouseX < right && mouseY >= top && mouseY < bottom) {
                int index = (mouseY - top) / slotHeight;
                if (index < getSize()) {
                    elementClicked(index, false);
                }
            }
            mouseHeld = true;
        } else {
            mouseHeld = false;
        }

        Tessellator tessellator = Tessellator.field_78398_a;
        for (int index = 0; index < getSize(); index++) {
            int slotTop = top + index * slotHeight;
            if (slotTop + slotHeight > top && slotTop < bottom)
                drawSlot(index, right, slotTop, slotHeight, tessellator);
        }
    }
}
