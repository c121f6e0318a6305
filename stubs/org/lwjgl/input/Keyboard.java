/** Stand-in for LWJGL's Keyboard (the keyboard device of the game's window, not available here): key names, a pressed-key set and an event queue that a run fills. */
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    private static final String[] KEY_NAMES = new String[256];

    static {
        String[][] names = {
                {"1", "ESCAPE"}, {"2", "1"}, {"3", "2"}, {"4", "3"}, {"5", "4"}, {"6", "5"}, {"7", "6"}, {"8", "7"},
                {"9", "8"}, {"10", "9"}, {"11", "0"}, {"14", "BACK"}, {"15", "TAB"}, {"16", "Q"}, {"17", "W"},
                {"18", "E"}, {"20", "T"}, {"28", "RETURN"}, {"29", "LCONTROL"}, {"30", "A"}, {"31", "S"},
                {"32", "D"}, {"42", "LSHIFT"}, {"54", "RSHIFT"}, {"57", "SPACE"}, {"156", "NUMPADENTER"},
                {"157", "RCONTROL"}, {"199", "HOME"}, {"200", "UP"}, {"203", "LEFT"}, {"205", "RIGHT"},
                {"207", "END"}, {"208", "DOWN"}, {"211", "DELETE"}};
        for (String[] name : names)
            KEY_NAMES[Integer.parseInt(name[0])] = name[1];
    }

    private static final Set<Integer> pressed = new HashSet<>();
    private static final Deque<int[]> events = new ArrayDeque<>();
    private static int[] current;
    private static boolean repeatEvents;

    /** Name of a key code; a code outside the table throws ArrayIndexOutOfBoundsException, as the real table does. */
    public static String getKeyName(int key) {
        return KEY_NAMES[key];
    }

    public static boolean isKeyDown(int key) {
        return pressed.contains(key);
    }

    public static void enableRepeatEvents(boolean enable) {
        repeatEvents = enable;
    }

    public static boolean areRepeatEventsEnabled() {
        return repeatEvents;
    }

    /** Takes the next queued key event; false when none is left. */
    public static boolean next() {
        current = events.poll();
        if (current == null)
            return false;
        if (current[2] != 0)
            pressed.add(current[1]);
        else
            pressed.remove(current[1]);
        return true;
    }

    public static int getEventKey() {
        return current == null ? 0 : current[1];
    }

    public static char getEventCharacter() {
        return current == null ? 0 : (char) current[0];
    }

    public static boolean getEventKeyState() {
        return current != null && current[2] != 0;
    }

    /** Stub-only: queues a key event, read by next() (a screen reads it in func_146269_k). */
    public static void addKeyEvent(char character, int key, boolean down) {
        events.add(new int[]{character, key, down ? 1 : 0});
    }

    /** Stub-only: holds a key down or lets it go without an event. */
    public static void setKeyDown(int key, boolean down) {
        if (down)
            pressed.add(key);
        else
            pressed.remove(key);
    }

    /** Stub-only: forgets pressed keys, queued events and the repeat flag. */
    public static void reset() {
        pressed.clear();
        events.clear();
        current = null;
        repeatEvents = false;
    }
}
