/*
 * A binding with no variables and no observed fields; it only tracks whether a pass is pending.
 * invalidateAll marks it dirty and requests a rebind, and executeBindings just clears the flag, so
 * no view is ever updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.solvelia.R;

public final class SimpleItemBinding3 extends BaseViewBinding2 {
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIndexMap = map;
        map.put(app.R.id.text_view, 1);
        map.put(app.R.id.image_view, 2);
    }
    /**
     * Zero at construction, so hasPendingBindings reports false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public SimpleItemBinding3(Object bindingComponent, View root, int vararg) {
        super(bindingComponent, root, vararg);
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // No observable is ever registered, so no change notification can trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variabelId, Object variable) {
        return true;
    }
}
