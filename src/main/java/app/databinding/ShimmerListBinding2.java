/*
 * Binding for a list screen with a button, a RecyclerView, a shimmer placeholder layout and a
 * status label; it binds no values and only tracks whether a rebind is pending. invalidateAll sets
 * the dirty flag to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings compares it with 0, all inside synchronized(this) so that calls from
 * different threads see one value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding2 extends ShimmerListBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Shared by the three synchronized methods, and onFieldChange never sets it.
     */
    public long dirtyFlags;

    public ShimmerListBinding2(DataBindingComponent bindingComponent, View rootView, Button allItem,
                               RecyclerView itemList, ShimmerFrameLayout shimmerLayout, TextView statusLabel) {
        super(bindingComponent, rootView, allItem, itemList, shimmerLayout, statusLabel);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = (long)0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != (long)0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = (long)1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id0, Object val, int id1) {
        return false;
    }

    @Override
    public final boolean setVariable(int varId, Object variable) {
        // Returns true for every id without storing the variable.
        return true;
    }

    static {
        // View ids mapped to their index in the bound layout
        viewIdToIndex.put(2131430595, 3);
        viewIdToIndex.put(2131427756, 4);
        viewIdToIndex.put(2131430048, 5);
    }
}
