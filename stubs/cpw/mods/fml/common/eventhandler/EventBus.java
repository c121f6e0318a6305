/*
 * Calls annotated handlers by event type and priority; unlike FML's bus, which ignores a second
 * register of the same object, this stub adds its handlers again, so each then runs twice per
 * post.
 */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for FML's event bus: register(Object) collects the object's public @SubscribeEvent methods;
 * post(Event) calls those whose parameter type the event is an instance of, in EventPriority order
 * (registration order within one priority).
 */
public class EventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            SubscribeEvent mark = method.getAnnotation(SubscribeEvent.class);
            if (mark == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
            }
            method.setAccessible(true);
            listeners.add(new Listener(target, method, params[0], mark.priority()));
        }
    }

    public void unregister(Object target) {
        for (Listener listener : listeners) {
            if (listener.target == target) {
                listeners.remove(listener);
            }
        }
    }

    /** Stops at the handler that cancels the event; returns true when it was cancelled. */
    public boolean post(Event event) {
        List<Listener> matching = new ArrayList<Listener>();
        for (Listener listener : listeners) {
            if (listener.type.isInstance(event)) {
                matching.add(listener);
            }
        }
        matching.sort(Comparator.comparing((Listener l) -> l.priority));
        for (Listener listener : matching) {
            if (event.isCanceled()) {
                break;
            }
            try {
                listener.method.invoke(listener.target, event);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        return event.isCanceled();
    }

    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> type;
        final EventPriority priority;

        Listener(Object target, Method method, Class<?> type, EventPriority priority) {
            this.target = target;
            this.method = method;
            this.type = type;
            this.priority = priority;
        }
    }
}
