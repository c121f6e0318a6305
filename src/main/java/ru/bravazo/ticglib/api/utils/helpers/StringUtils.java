/*
 * Static, stateless text helpers for Minecraft client GUI code: number and percent formatting,
 * stripping or converting § formatting codes, drawing centered strings, building word-wrapped
 * tooltips, looking up the key bound to an action, and choosing a count-dependent word form. The
 * tooltip builders that take a list append to it and return that same list, so calls can be
 * chained onto an existing tooltip. addWrappedLines is the shared wrapping step behind the
 * seven-argument addSpecialTooltip.
 */
package ru.bravazo.ticglib.api.utils.helpers;

import com.google.common.base.Splitter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.input.Keyboard;

public class StringUtils {

    /**
     * Only the first argument is used, with comma grouping; 1234567 gives "1,234,567", and a
     * non-integer argument throws IllegalFormatConversionException.
     */
    public static String formatInt(Object... input) {
        return String.format(Locale.US, "%,d", input);
    }

    /**
     * Rounds to a whole number with HALF_UP and groups thousands, so 1234.5 gives "1,235".
     */
    public static String formatDouble(Object... input) {
        return String.format(Locale.US, "%,.0f", input);
    }

    public static String translateToLocal(String s) {
        // The regex removes each § plus one following letter or digit, so "§aHello" becomes
        // "Hello".
        return StatCollector.func_74838_a(s).replaceAll("§[a-zA-Z0-9]", "");
    }

    public static void drawCenteredText(FontRenderer fontRenderer, String string, int x, int y, int color) {
        // Subtracts half the rendered width, using integer division, so a 41-pixel string centered
        // at x=100 starts at 80.
        fontRenderer.func_78276_b(string, x - fontRenderer.func_78256_a(string) / 2, y, color);
    }

    public static void addStringToTooltip(String s, List<String> tooltip) {
        // Every & becomes §, letting callers write "&cRed" in place of "§cRed".
        tooltip.add(s.replaceAll("&", "§"));
    }

    public static List<String> addSpecialTooltip(String title, String text, int wrap) {
        List<String> result = new ArrayList<>();
        return addSpecialTooltip(result, title, text, wrap);
    }

    public static List<String> addSpecialTooltip(List<String> tooltip, String title, String text, int wrap) {
        tooltip.add(EnumChatFormatting.WHITE + title);
        // Long words are not broken because wrapLongWords is false; each wrapped line is trimmed
        // and gets its own gray prefix.
        for (String line : Splitter.on("\n").split(WordUtils.wrap(text, wrap, "\n", false))) {
            tooltip.add(EnumChatFormatting.GRAY + line.trim());
        }
        return tooltip;
    }

    /**
     * The title and subTitle are each optional, while subTitle1 is always added.
     */
    public static List<String> addSpecialTooltip(List<String> tooltip, boolean onShowTitle, boolean onShowSubTitle, String title, String subTitle, String subTitle1, int wrap) {
        if (onShowTitle) {
            tooltip.add(EnumChatFormatting.WHITE + title);
        }
        if (onShowSubTitle) {
            addWrappedLines(tooltip, subTitle, wrap);
        }
        addWrappedLines(tooltip, subTitle1, wrap);
        return tooltip;
    }

    public static List<String> addSpecialFlowerForSlotTooltip(String title, List<String> text) {
        List<String> ret = new ArrayList<>();
        ret.add(title);
        for (String str : text) {
            // Each entry is wrapped in a fixed translation-key pattern before lookup, and the gray
            // code leads the translated name.
            ret.add("§7" + translateToLocal("tile.botania:flower." + str + ".name"));
        }
        return ret;
    }

    public static List<String> addSpecialForSlotTooltip(String title, List<String> text) {
        List<String> ret = new ArrayList<>();
        ret.add(title);
        for (String str : text) {
            ret.add("§7" + translateToLocal(str));
        }
        return ret;
    }

    public static List<String> addSpecialForSlotTooltip(String title, String text) {
        List<String> ret = new ArrayList<>();
        ret.add(title);
        ret.add("§7" + translateToLocal(text));
        return ret;
    }

    private static void addWrappedLines(List<String> lines, String text, int wrap) {
        // The gray code is added once before wrapping, so it counts toward the wrap width and only
        // the first wrapped line begins with it; these lines are not trimmed.
        text = EnumChatFormatting.GRAY + text.replaceAll("&", "§");
        List<String> wrapped = Splitter.on("\n").splitToList(WordUtils.wrap(text, wrap, "\n", false));
        lines.addAll(wrapped);
    }

    /**
     * Returns the name of the key bound to the first binding whose description equals action, or
     * "" when none matches.
     */
    public static String getKeyDisplayString(String action) {
        String key = null;
        KeyBinding[] keyBindings = Minecraft.func_71410_x().field_71474_y.field_74324_K;
        for (KeyBinding keyBinding : keyBindings) {
            try {
                if (keyBinding.func_151464_g().equals(action)) {
                    key = Keyboard.getKeyName(keyBinding.func_151463_i());
                    break;
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
        }
        if (key == null)
            return "";
        return key;
    }

    // Picks the plural form for n: form1 for 1, 21, ...; form2 for 2-4, 22-24, ...; form3 otherwise
    public static String dependName(double n, String form1, String form2, String form3)
    {
        n = Math.abs(n) % 100;
        double n1 = n % 10;
        // Traces: 112 gives n=12, which is in the teens, so form3; 23 gives n1=3, so form2; 101
        // gives n1=1, so form1; 0 and 5 fall through to form3.
        if (n > 10 && n < 20) {return form3; }
        if (n1 > 1 && n1 < 5) {return form2; }
        if (n1 == 1) {return form1; }
        return form3;
    }
    public static String dependName(long n, String form1, String form2, String form3)
    {
        n = Math.abs(n) % 100;
        long n1 = n % 10;
        if (n > 10 && n < 20) {return form3; }
        if (n1 > 1 && n1 < 5) {return form2; }
        if (n1 == 1) {return form1; }
        return form3;
    }
    public static String dependName(int n, String form1, String form2, String form3)
    {
        n = Math.abs(n) % 100;
        int n1 = n % 10;
        if (n > 10 && n < 20) {return form3; }
        if (n1 > 1 && n1 < 5) {return form2; }
        if (n1 == 1) {return form1; }
        return form3;
    }
    public static String dependName(BigDecimal turnover, String s1, String s2, String s3) {
        // Converts to double, so the rules of the double overload apply.
        return dependName(turnover.doubleValue(),s1,s2,s3);
    }

    // Collapses whitespace and breaks the text into word-bounded chunks of at most maxLength
    // characters
    public static String[] splitByLength(String s, int maxLength) {
        // Whitespace runs become single spaces, then each greedy chunk of 1..maxLength characters
        // ending before a space or the end gets a newline; "a bb ccc" with maxLength=4 gives
        // ["a bb", "ccc"]. A word longer than maxLength is never broken and stays whole in its chunk.
        return s.replaceAll("\\s+"," ").replaceAll(String.format(" *(.{1,%d})(?=$| ) *",maxLength), "$1\n").split("\n");
    }

    public static String convertToPercent(float factor) {
        // The cast truncates toward zero, so 0.456f gives "45%" and -0.456f gives "-45%".
        return ((int)(factor*100f))+"%";
    }
}
