/*
 * Concrete binding for a product-list section whose only view is a RecyclerView passed to
 * ListBinding2. The GridProductSection variable, id 153, is accepted but written to no view, so
 * each binding pass only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.GridProductSection;
import com.solvelia.R;

public final class ProductListBindingImpl extends ListBinding2 {
    /**
     * wrapper_item is the one view looked up by id, in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public ProductListBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    static {
        sViewsWithIds.put(R.id.wrapper_item, 1);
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
            // Bit 2 is the only flag set, and only here; it keeps hasPendingBindings true until
            // executeBindings runs.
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
        // Any other id returns false. Id 153 casts the value, so a wrong type throws
        // ClassCastException, and then returns true.
        if (153 != i) {
            return false;
        }
        GridProductSection gridProductSection = (GridProductSection) obj;
        return true;
    }
}
