/** Stand-in for simplecore's toast (simplecore is not available here): a short notice in the corner of the client's screen. */
package ru.bravazo.simplecore.mod.client.gui.widgets.toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.IChatComponent;

/**
 * Nothing is drawn (so icon and display time are not kept); the shown toasts are kept in a list, and
 * a toast with the same title and type is updated and moved to the end instead of added again.
 */
public class SimpleToast {
    private static final List<SimpleToast> TOASTS = new ArrayList<>();

    private final Type type;
    private final String title;
    private String description;

    private SimpleToast(Type type, String title, String description) {
        this.type = type;
        this.title = title;
        this.description = description;
    }

    public static void addOrUpdate(Icon icon, Type type, IChatComponent title, IChatComponent description, int displayTime) {
        addOrUpdate(icon, type, title.func_150254_d(), description.func_150254_d(), displayTime);
    }

    public static void addOrUpdate(Icon icon, Type type, String title, String description, int displayTime) {
        for (SimpleToast toast : TOASTS) {
            if (toast.type == type && toast.title.equals(title)) {
                TOASTS.remove(toast);
                toast.description = description;
                TOASTS.add(toast);
                return;
            }
        }
        TOASTS.add(new SimpleToast(type, title, description));
    }

    /** The toasts shown so far, oldest first. */
    public static List<SimpleToast> getToasts() {
        return Collections.unmodifiableList(TOASTS);
    }

    public static void clearToasts() {
        TOASTS.clear();
    }

    public String getDescription() {
        return description;
    }

    public enum Type {
        SUCCESS,
        ERROR
    }

    public enum Icon {
        INFO
    }
}
