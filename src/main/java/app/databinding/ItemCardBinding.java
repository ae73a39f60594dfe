/*
 * Binding that writes nothing to its views. It accepts variable 146 as an ItemModel2, keeps a
 * single invalidation bit, and each executeBindings pass only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.pager.ItemModel2;

public final class ItemCardBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Three view ids mapped to indices 1 to 3.
        VIEW_IDS.put(2131429424, 1);
        VIEW_IDS.put(2131428859, 2);
        VIEW_IDS.put(2131429426, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (146 == i) {
            // The value is only type-checked; nothing in this layout binds to it.
            ItemModel2 model = (ItemModel2) obj;
            return true;
        }
        // Any other id returns false, so callers know it was not handled.
        return false;
    }

    public ItemCardBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only value ever set; any non-zero value counts as pending.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
