/*
 * Concrete item binding with no bound expressions, where the dirty flag only records whether a
 * rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleItemBinding extends BaseBinding {
    /**
     * Maps three view ids to binding slots 1 through 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public SimpleItemBinding(Object bindingComponent, View root, int index) {
        super(bindingComponent, root, index);
    }
    static  {
        viewIdMap.put(2131429785, 1);
        viewIdMap.put(2131430124, 2);
        viewIdMap.put(2131428685, 3);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag that hasPendingBindings reports, then schedules executeBindings, which
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int field, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }
}
