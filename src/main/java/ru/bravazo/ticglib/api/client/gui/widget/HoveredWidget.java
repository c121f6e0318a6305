package ru.bravazo.ticglib.api.client.gui.widget;

import ru.bravazo.ticglib.api.utils.GuiUtils;

/**
 * A rectangle of a GUI that knows when the mouse is over it. Positions are relative to guiLeft and
 * guiTop.
 */
public class HoveredWidget {
    protected final int posX;
    protected final int posY;
    protected final int width;
    protected final int height;

    public HoveredWidget(int posX, int posY, int width, int height) {
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
    }

    public boolean isHovered(int guiLeft, int guiTop, int mouseX, int mouseY) {
        return GuiUtils.isElementHovered(mouseX, mouseY, guiLeft + posX, guiTop + posY, width, height);
    }
}
