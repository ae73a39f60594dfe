/*
 * Concrete binding built on AbstractToolbarBinding for a layout with seven id-mapped views. It has
 * no expressions, so rebinding only clears its dirty flag, and it ignores every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ListItemBinding extends AbstractToolbarBinding {
    /**
     * Maps seven view resource ids to slots 1 to 7 of the views array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131428825, 1);
        viewIndexMap.put(2131430100, 2);
        viewIndexMap.put(2131428827, 3);
        viewIndexMap.put(2131427871, 4);
        viewIndexMap.put(2131429090, 5);
        viewIndexMap.put(2131427569, 6);
        viewIndexMap.put(2131427560, 7);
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
            // Single pending flag; hasPendingBindings reports true until executeBindings clears
            // it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id and value with true; nothing is stored or bound.
        return true;
    }

    public ListItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
