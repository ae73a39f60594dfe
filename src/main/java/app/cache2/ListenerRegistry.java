/*
 * Keeps click handlers per event name, each behind a weak reference, so dispatch skips and removes
 * entries whose handler was unregistered or garbage collected. register files the handler under
 * its name and also in a weak map keyed by the handler itself. Registering the same handler again
 * invalidates its earlier reference, so only its latest registration is called. unregister only
 * invalidates; the stale entry leaves the name's list on the next dispatch for that name. All
 * three methods lock on the class.
 */
package app.cache2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import app.dispatch6.ClickHandler;

public abstract class ListenerRegistry {
    public static final HashMap listenersByName = new HashMap();

    public static final WeakHashMap listenersByTarget = new WeakHashMap();

    public static synchronized void register(String name, ClickHandler handler) {
        WeakListenerRef ref = new WeakListenerRef(handler);
        ref.valid = true;
        WeakListenerRef previous = (WeakListenerRef) listenersByTarget.put(handler, ref);
        if (previous != null) {
            previous.invalidate();
        }

        HashMap byName = listenersByName;
        List listeners;
        if ((listeners = (List) byName.get(name)) == null) {
            byName.put(name, listeners = new LinkedList());
        }

        listeners.add(ref);
    }

    /**
     * Calls each live handler listed under name in registration order; an unknown name or an empty
     * list does nothing.
     */
    public static synchronized void dispatch(String name, HashMap params) {
        List listeners;
        if ((listeners = (List) listenersByName.get(name)) != null && !listeners.isEmpty()) {
            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                WeakListenerRef ref;
                // Removing through the iterator keeps the LinkedList walk from throwing
                // ConcurrentModificationException.
                if (!(ref = (WeakListenerRef) iterator.next()).isValid()) {
                    synchronized (ListenerRegistry.class) {
                        iterator.remove();
                        continue;
                    }
                }

                // each handler gets its own copy of the parameters
                HashMap paramsCopy = new HashMap(params);

                ((ClickHandler) ref.get()).handle(paramsCopy);
            }

            if (listeners.isEmpty()) {
            }
        }
    }

    public static synchronized void unregister(ClickHandler handler) {
        WeakListenerRef ref;
        if ((ref = (WeakListenerRef) listenersByTarget.remove(handler)) != null) {
            ref.invalidate();
        }
    }
}
