/*
 * A weak reference with a validity flag; it counts as valid only while flagged and its referent is
 * still reachable.
 */
package app.cache2;

import java.lang.ref.WeakReference;

public final class WeakListenerRef extends WeakReference {
    public boolean valid;

    public final synchronized void invalidate() {
        this.valid = false;
        clear();
    }

    public final synchronized boolean isValid() {
        return valid && get() != null;
    }

    public WeakListenerRef(Object o) {
        super(o);
    }
}
