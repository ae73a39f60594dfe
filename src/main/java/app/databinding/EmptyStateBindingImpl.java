/*
 * Binding for the empty-state layout with no data-driven views: its variable, id 146, is accepted
 * but written to no view, so executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.pager.ItemModel2;
import com.solvelia.R;

public final class EmptyStateBindingImpl extends BaseBinding {
    /**
     * Views found by id: the container, message and contact-us views take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public EmptyStateBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

    static {
        sViewsWithIds.put(R.id.emptyStateContainer, 1);
        sViewsWithIds.put(R.id.emptyStateMessage, 2);
        sViewsWithIds.put(R.id.emptyStateContactUs, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every other id is refused with false. For id 146 the value is cast, so another type
        // throws ClassCastException; otherwise the method returns true without storing it.
        if (146 != i) {
            return false;
        }
        ItemModel2 itemModel2 = (ItemModel2) obj;
        return true;
    }
}
