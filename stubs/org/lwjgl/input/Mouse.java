/** Stand-in for LWJGL's Mouse (the mouse device of the game's window, not available here): button state and an event queue that a run fills; positions are given in screen (GUI) coordinates. */
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public class Mouse {
    private static final Set<Integer> pressed = new HashSet<>();
    private static final Deque<int[]> events = new ArrayDeque<>();
    private static int[] current;

    public static boolean isButtonDown(int button) {
        return pressed.contains(button);
    }

    /** Takes the next queued mouse event; false when none is left. */
    public static boolean next() {
        current = events.poll();
        if (current == null)
            return false;
        if (current[3] != 0)
            pressed.add(current[2]);
        else
            pressed.remove(current[2]);
        return true;
    }

    public static int getEventX() {
        return current[0];
    }

    public static int getEventY() {
        return current[1];
    }

    public static int getEventButton() {
        return current[2];
    }

    public static boolean getEventButtonState() {
        return current[3] != 0;
    }

    /** Stub-only: queues a button event at screen position x, y. */
    public static void addEvent(int x, int y, int button, boolean down) {
        events.add(new int[]{x, y, button, down ? 1 : 0});
    }
}
