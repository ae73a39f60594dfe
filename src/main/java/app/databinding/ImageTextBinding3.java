/*
 * Binding with no bound expressions. Its one variable, id 219, must be null, and executeBindings
 * only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ImageTextBinding3 extends BaseViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Four view ids mapped to indices 1 to 4.
        VIEW_IDS.put(2131429801, 1);
        VIEW_IDS.put(2131428619, 2);
        VIEW_IDS.put(2131429805, 3);
        VIEW_IDS.put(2131429789, 4);
    }

    public ImageTextBinding3(Object component, View root, int idCount) {
        super(component, root, idCount);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set, so hasPendingBindings stays true until the next
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int index, Object object,
    int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object viewModel) {
        if (219 == variableId) {
            // Only null is accepted for this variable.
            if (viewModel != null) {
                throw new ClassCastException();
            }
            return true;
        }
        // Any other variable id is reported as not handled.
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
