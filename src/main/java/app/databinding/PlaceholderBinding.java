/*
 * Binding with no bound views: setVariable accepts variable 146 as an ItemModel2 but stores
 * nothing, executeBindings only clears the dirty bits, and onFieldChange ignores every change.
 * viewIndexes maps two view ids to slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.pager.ItemModel2;

public final class PlaceholderBinding extends BaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(2131428181, 1);
        viewIndexes.put(2131428942, 2);
    }
    public long dirtyFlags;

    public PlaceholderBinding(Object obj, View view, int layoutId) {
        super(obj, view, layoutId);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 plus requestRebind keeps hasPendingBindings true until the next
            // executeBindings clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (146 != variableId) {
            return false;
        }
        // The variable is accepted but not bound to any view
        ItemModel2 itemModel2 = (ItemModel2) obj;
        return true;
    }
}
