/** Stand-in for Minecraft's FontRenderer (host game, not available here): measures text at a fixed 6 pixels a character (§ codes take none) and keeps every string it was asked to draw, with its x. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    private static final int CHAR_WIDTH = 6;

    /** Stub-only: every string drawn so far, in drawing order. */
    public final List<String> drawnStrings = new ArrayList<>();
    /** Stub-only: the x of each drawn string, in the same order. */
    public final List<Integer> drawnX = new ArrayList<>();

    public int func_78256_a(String text) {
        if (text == null)
            return 0;
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length())
                i++;
            else
                width += CHAR_WIDTH;
        }
        return width;
    }

    /** Draws without shadow; returns the x where the text ends. */
    public int func_78276_b(String text, int x, int y, int color) {
        return draw(text, x);
    }

    /** Draws with shadow; returns the x where the text ends. */
    public int func_78261_a(String text, int x, int y, int color) {
        return draw(text, x);
    }

    /** The longest start of the text that fits in the width (§ codes are kept and take no width). */
    public String func_78269_a(String text, int width) {
        int used = 0;
        int i = 0;
        while (i < text.length()) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i += 2;
                continue;
            }
            if (used + CHAR_WIDTH > width)
                break;
            used += CHAR_WIDTH;
            i++;
        }
        return text.substring(0, i);
    }

    /** Stub-only: forgets the drawn strings. */
    public void clearDrawnStrings() {
        drawnStrings.clear();
        drawnX.clear();
    }

    private int draw(String text, int x) {
        if (text == null)
            return 0;
        drawnStrings.add(text);
        drawnX.add(x);
        return x + func_78256_a(text);
    }
}
