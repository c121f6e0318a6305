/** Stand-in for LWJGL's Keyboard (the keyboard device of the game's window, not available here): the names of the default bindings' keys and an event queue that a run fills. */
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

public class Keyboard {
    private static final String[] KEY_NAMES = new String[256];

    static {
        KEY_NAMES[18] = "E";
        KEY_NAMES[42] = "LSHIFT";
        KEY_NAMES[57] = "SPACE";
    }

    private static final Deque<int[]> events = new ArrayDeque<>();
    private static int[] current;

    /** Name of a key code; a code outside the table throws ArrayIndexOutOfBoundsException, as the real table does. */
    public static String getKeyName(int key) {
        return KEY_NAMES[key];
    }

    /** Repeated key events are never queued here, so the flag is not kept. */
    public static void enableRepeatEvents(boolean enable) {}

    /** Takes the next queued key event; false when none is left. */
    public static boolean next() {
        current = events.poll();
        return current != null;
    }

    public static int getEventKey() {
        return current[1];
    }

    public static char getEventCharacter() {
        return (char) current[0];
    }

    public static boolean getEventKeyState() {
        return current[2] != 0;
    }

    /** Stub-only: queues a key event, read by next() (a screen reads it in func_146269_k). */
    public static void addKeyEvent(char character, int key, boolean down) {
        events.add(new int[]{character, key, down ? 1 : 0});
    }
}
