/** Stand-in for simplecore's toast (simplecore is not available here): a short notice in the corner of the client's screen. */
package ru.bravazo.simplecore.mod.client.gui.widgets.toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.IChatComponent;

/**
 * Nothing is drawn; the shown toasts are kept in a list, and a toast with the same title and type
 * is updated and moved to the end instead of added again.
 */
public class SimpleToast {
    private static final List<SimpleToast> TOASTS = new ArrayList<>();

    private final Icon icon;
    private final Type type;
    private final String title;
    private String description;
    private int displayTime;

    private SimpleToast(Icon icon, Type type, String title, String description, int displayTime) {
        this.icon = icon;
        this.type = type;
        this.title = title;
        this.description = description;
        this.displayTime = displayTime;
    }

    public static void addOrUpdate(Icon icon, Type type, IChatComponent title, IChatComponent description, int displayTime) {
        addOrUpdate(icon, type, title.func_150254_d(), description.func_150254_d(), displayTime);
    }

    public static synchronized void addOrUpdate(Icon icon, Type type, String title, String description, int displayTime) {
        for (SimpleToast toast : TOASTS) {
            if (toast.type == type && toast.title.equals(title)) {
                TOASTS.remove(toast);
                toast.description = description;
                toast.displayTime = displayTime;
                TOASTS.add(toast);
                return;
            }
        }
        TOASTS.add(new SimpleToast(icon, type, title, description, displayTime));
    }

    /** The toasts shown so far, oldest first. */
    public static synchronized List<SimpleToast> getToasts() {
        return Collections.unmodifiableList(new ArrayList<>(TOASTS));
    }

    public static synchronized void clearToasts() {
        TOASTS.clear();
    }

    public Icon getIcon() {
        return icon;
    }

    public Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    @Override
    public String toString() {
        return type + " toast: " + title + " / " + description;
    }

    public enum Type {
        SUCCESS,
        ERROR
    }

    public enum Icon {
        INFO
    }
}
