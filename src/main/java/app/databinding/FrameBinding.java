/*
 * Concrete binding whose views are held by AbstractBaseBinding. It has no expressions to run, so
 * executeBindings only clears the dirty state. It accepts variable id 219, and only with a null
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class FrameBinding extends AbstractBaseBinding {
    /**
     * Maps two view resource ids to slots 1 and 2 of the views array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131429807, 1);
        viewIndexMap.put(2131429808, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; requestRebind schedules executeBindings,
            // which sets it back to zero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (219 != i) {
            return false;
        }
        // only null can be bound to this variable
        if (obj != null) {
            throw new ClassCastException();
        }
        return true;
    }

    public FrameBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
