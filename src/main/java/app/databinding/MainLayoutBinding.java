/*
 * Passes its constructor arguments to BaseBinding and tracks one pending bit. invalidateAll sets
 * the bit and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class MainLayoutBinding extends BaseBinding {

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    public MainLayoutBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object extraObject, int binderInt) {
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int varId, Object obj) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    /**
     * Eight keys, each mapped to one of the slots 1 to 8.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131428915, 1);
        viewsWithIds.put(2131430620, 2);
        viewsWithIds.put(2131430618, 3);
        viewsWithIds.put(2131428462, 4);
        viewsWithIds.put(2131430660, 5);
        viewsWithIds.put(2131430579, 6);
        viewsWithIds.put(2131428956, 7);
        viewsWithIds.put(2131430034, 8);

    }
}
