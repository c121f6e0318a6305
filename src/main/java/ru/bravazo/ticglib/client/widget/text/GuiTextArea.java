/*
 * Edits a fixed number of text lines kept in one array, with a cursor given by a line index and a
 * character position, and draws them. Keys and clicks move the cursor and change the cursor's
 * line, and drawTextBox paints every line. Only the cursor's line is scrolled sideways, through
 * lineScroll, which scrollToCursor adjusts at each draw. The lines can be changed from outside
 * through getText(), so typing, key handling and drawing first clamp the cursor to its line. The
 * caller must call updateCursorCounter regularly for the cursor to blink, and route clicks and
 * keys here.
 */
package ru.bravazo.ticglib.client.widget.text;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * A text field of a fixed number of lines. Each line holds up to maxStringLength characters and
 * shows up to maxGuiLength of them, scrolled so that the cursor stays visible.
 */
@SideOnly(Side.CLIENT)
public class GuiTextArea {
    /**
     * textAreaKeyTyped compares keyCode against these codes, and any other code falls through to
     * typing typedChar.
     */
    private static final int KEY_BACK = 14;
    private static final int KEY_RETURN = 28;
    private static final int KEY_NUMPADENTER = 156;
    private static final int KEY_HOME = 199;
    private static final int KEY_UP = 200;
    private static final int KEY_LEFT = 203;
    private static final int KEY_RIGHT = 205;
    private static final int KEY_END = 207;
    private static final int KEY_DOWN = 208;
    private static final int KEY_DELETE = 211;

    private final FontRenderer fontRenderer;
    private final int posX;
    private final int posY;
    private final int width;
    private final int height;
    private final int lineHeight;
    private final boolean drawBackground;
    private final String[] text;

    /**
     * Both limits count characters, not pixels: visiblePart cuts a line to maxGuiLength
     * characters, while maxStringLength is checked only in writeText and joinWithPreviousLine.
     */
    private int maxGuiLength = 32;
    private int maxStringLength = 32;
    private boolean focused;
    /**
     * cursorPos runs from 0 to the length of the line at cursorLine; lineScroll is the first shown
     * character of that line only, and every other line is drawn from 0.
     */
    private int cursorLine;
    private int cursorPos;
    private int lineScroll;
    private int cursorCounter;

    /**
     * @param drawBackground whether the area draws its own dark box with a border
     */
    public GuiTextArea(FontRenderer fontRenderer, int posX, int posY, int width, int height, int lines, boolean drawBackground) {
        this.fontRenderer = fontRenderer;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        // Example: height 40 and 3 lines give rows of 13 pixels, with the 1 spare pixel under the
        // last row; the floor of 1 keeps the divisions in mouseClicked off zero. lines must be
        // positive, because 0 throws ArithmeticException here.
        this.lineHeight = Math.max(1, height / lines);
        this.drawBackground = drawBackground;
        this.text = new String[lines];
        // Lines start as "" so that length and substring work at once; line() still covers nulls
        // written in through getText().
        Arrays.fill(this.text, "");
    }

    /**
     * The array of lines itself, so writing into it changes the area.
     */
    public String[] getText() {
        return text;
    }

    public void setMaxGuiLength(int maxGuiLength) {
        // Read afresh by visiblePart and scrollToCursor, so a change shows at the next draw or
        // click.
        this.maxGuiLength = maxGuiLength;
    }

    /**
     * Applies to what is typed or written from now on.
     */
    public void setMaxStringLength(int maxStringLength) {
        this.maxStringLength = maxStringLength;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        // The counter resets only when focus is gained, and 0 falls in the shown phase of the
        // blink, so the cursor appears at once.
        if (focused && !this.focused) {
            cursorCounter = 0;
        }
        this.focused = focused;
    }

    /**
     * Inserts the text at the cursor, leaving out characters that cannot be typed and whatever
     * does not fit in the line.
     */
    public void writeText(String textToWrite) {
        // The clamp comes first so that substring below never gets a position past a line
        // shortened from outside.
        clampCursor();
        String current = line(cursorLine);
        StringBuilder allowed = new StringBuilder();
        for (char character : textToWrite.toCharArray()) {
            if (isAllowedCharacter(character)) {
                allowed.append(character);
            }
        }
        // Room is measured against the whole line, so a line already at or over the limit takes
        // nothing. Example: limit 32, a 30-character line and "abcd" typed insert "ab" and move
        // the cursor by 2.
        int room = maxStringLength - current.length();
        if (room <= 0 || allowed.length() == 0) {
            return;
        }
        String inserted = allowed.length() > room ? allowed.substring(0, room) : allowed.toString();
        text[cursorLine] = current.substring(0, cursorPos) + inserted + current.substring(cursorPos);
        cursorPos += inserted.length();
    }

    public void updateCursorCounter() {
        // drawTextBox shows the cursor while counter / 6 is even, so with one call per tick it is
        // on for 6 calls and off for the next 6.
        cursorCounter++;
    }

    /**
     * A click inside focuses the area and puts the cursor at the clicked character; a click
     * outside takes the focus away.
     */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // The right and bottom edges are outside, as in GuiUtils.isElementHovered.
        boolean inside = mouseX >= posX && mouseX < posX + width && mouseY >= posY && mouseY < posY + height;
        // Any button moves focus, but only button 0 places the cursor.
        setFocused(inside);
        if (inside && mouseButton == 0) {
            // The row comes from the vertical offset over lineHeight, and the min sends the spare
            // pixels under the last row to the last line. Example: posY 10, lineHeight 13, mouseY
            // 36 gives (26) / 13 = row 2.
            int clickedLine = Math.min(text.length - 1, (mouseY - posY) / lineHeight);
            // The current scroll is kept only when the click is on the cursor's own line, because
            // drawTextBox draws the other lines from 0, so the click is measured against what is
            // on screen.
            int start = clickedLine == cursorLine ? lineScroll : 0;
            String visible = visiblePart(line(clickedLine), start);
            cursorLine = clickedLine;
            // The offset is taken from posX + 4, where drawTextBox starts the text, and the length
            // of what func_78269_a returns is added to the scroll to give the character index.
            cursorPos = start + fontRenderer.func_78269_a(visible, mouseX - (posX + 4)).length();
            lineScroll = start;
        }
    }

    /**
     * Handles a key while focused: typing, backspace and delete, Enter to the next line, arrows,
     * Home and End. Returns whether the key was used.
     */
    public boolean textAreaKeyTyped(char typedChar, int keyCode) {
        // Returning false lets the caller pass the key to something else.
        if (!focused) {
            return false;
        }
        clampCursor();
        String current = line(cursorLine);
        switch (keyCode) {
            case KEY_BACK:
                if (cursorPos > 0) {
                    text[cursorLine] = current.substring(0, cursorPos - 1) + current.substring(cursorPos);
                    cursorPos--;
                } else if (cursorLine > 0) {
                    // At the start of any line but the first, backspace merges this line into the
                    // one above.
                    joinWithPreviousLine();
                }
                return true;
            case KEY_DELETE:
                if (cursorPos < current.length()) {
                    // At the end of a line, delete does nothing, and the next line is not pulled
                    // up.
                    text[cursorLine] = current.substring(0, cursorPos) + current.substring(cursorPos + 1);
                }
                return true;
            case KEY_RETURN:
            case KEY_NUMPADENTER:
                // Enter only moves the cursor to the start of the next line; it does not split the
                // text, and on the last line it does nothing.
                if (cursorLine < text.length - 1) {
                    cursorLine++;
                    cursorPos = 0;
                }
                return true;
            case KEY_UP:
                if (cursorLine > 0) {
                    cursorLine--;
                    // Up and down keep the column where they can, or else stop at the end of the
                    // shorter line.
                    cursorPos = Math.min(cursorPos, line(cursorLine).length());
                }
                return true;
            case KEY_DOWN:
                if (cursorLine < text.length - 1) {
                    cursorLine++;
                    cursorPos = Math.min(cursorPos, line(cursorLine).length());
                }
                return true;
            case KEY_LEFT:
                // Left at column 0 goes to the end of the line above, and right at the end of a
                // line goes to the start of the next.
                if (cursorPos > 0) {
                    cursorPos--;
                } else if (cursorLine > 0) {
                    cursorLine--;
                    cursorPos = line(cursorLine).length();
                }
                return true;
            case KEY_RIGHT:
                if (cursorPos < current.length()) {
                    cursorPos++;
                } else if (cursorLine < text.length - 1) {
                    cursorLine++;
                    cursorPos = 0;
                }
                return true;
            case KEY_HOME:
                cursorPos = 0;
                return true;
            case KEY_END:
                cursorPos = current.length();
                return true;
            default:
                // Only printable characters are typed; keys whose char fails isAllowedCharacter
                // return false.
                if (isAllowedCharacter(typedChar)) {
                    writeText(Character.toString(typedChar));
                    return true;
                }
                return false;
        }
    }

    public void drawTextBox() {
        if (drawBackground) {
            // The larger rectangle is drawn first and the box over it, leaving a one-pixel border
            // on every side.
            Gui.func_73734_a(posX - 1, posY - 1, posX + width + 1, posY + height + 1, -6250336);
            Gui.func_73734_a(posX, posY, posX + width, posY + height, -16777216);
        }
        // The scroll is brought up to date before drawing, so the text and the cursor use the same
        // lineScroll.
        scrollToCursor();
        for (int i = 0; i < text.length; i++) {
            String visible = visiblePart(line(i), i == cursorLine ? lineScroll : 0);
            if (!visible.isEmpty()) {
                fontRenderer.func_78261_a(visible, posX + 4, lineY(i), 14737632);
            }
        }
        if (focused && cursorCounter / 6 % 2 == 0) {
            // After scrollToCursor, lineScroll is at most cursorPos and cursorPos at most the line
            // length, so this substring is valid. Its width places the one-pixel bar, which runs
            // from one pixel above the line's y to 9 below it.
            String beforeCursor = line(cursorLine).substring(lineScroll, cursorPos);
            int cursorX = posX + 4 + fontRenderer.func_78256_a(beforeCursor);
            Gui.func_73734_a(cursorX, lineY(cursorLine) - 1, cursorX + 1, lineY(cursorLine) + 9, -3092272);
        }
    }

    /**
     * Moves the line's scroll so the cursor lies within the maxGuiLength shown characters.
     */
    private void scrollToCursor() {
        clampCursor();
        // Example: maxGuiLength 32, lineScroll 0, cursor moved to 40. lineScroll becomes 8, so
        // characters 8 to 39 show with the cursor just after them; a cursor at exactly lineScroll
        // + 32 needs no scroll.
        if (cursorPos < lineScroll) {
            lineScroll = cursorPos;
        } else if (cursorPos > lineScroll + maxGuiLength) {
            lineScroll = cursorPos - maxGuiLength;
        }
        // Keeps the scroll inside the line when the line has been shortened.
        lineScroll = Math.max(0, Math.min(lineScroll, line(cursorLine).length()));
    }

    /**
     * The lines may be changed from outside through getText(), so the cursor is kept within its
     * line.
     */
    private void clampCursor() {
        cursorPos = Math.min(cursorPos, line(cursorLine).length());
    }

    /**
     * The lines merge only when both fit in maxStringLength. If they do not, no text changes, but
     * the cursor still moves to the end of the line above.
     */
    private void joinWithPreviousLine() {
        String previous = line(cursorLine - 1);
        String current = line(cursorLine);
        int joinAt = previous.length();
        if (previous.length() + current.length() <= maxStringLength) {
            text[cursorLine - 1] = previous + current;
            System.arraycopy(text, cursorLine + 1, text, cursorLine, text.length - cursorLine - 1);
            text[text.length - 1] = "";
        }
        cursorLine--;
        cursorPos = joinAt;
    }

    private String visiblePart(String line, int start) {
        // A start past the end gives "" rather than an exception, for example a scroll left over
        // from a longer line.
        int from = Math.min(start, line.length());
        return line.substring(from, Math.min(line.length(), from + maxGuiLength));
    }

    private int lineY(int line) {
        // Centres an 8-pixel row of text in the line: lineHeight 13 gives an offset of (13 - 8) /
        // 2 = 2.
        return posY + line * lineHeight + (lineHeight - 8) / 2;
    }

    /**
     * A line read as "" when the array holds null there.
     */
    private String line(int index) {
        // A null is replaced in the array itself, so getText() also sees "" there afterwards.
        if (text[index] == null) {
            text[index] = "";
        }
        return text[index];
    }

    private static boolean isAllowedCharacter(char character) {
        // Rejects control characters below space, DEL (127) and the section sign, with which the
        // game's text formatting codes begin.
        return character >= ' ' && character != 127 && character != '\u00a7';
    }
}
