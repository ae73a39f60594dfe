/*
 * Binds a shimmer loading layout that has no variables and no observed fields, so its binding
 * cycle only sets and clears a single pending flag. invalidateAll sets dirtyFlags to 1,
 * hasPendingBindings reports that flag, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding2 extends ShimmerLoadingBindingBase {
    // View ids without a binding tag, mapped to their index in the bindings array
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is ever registered here, so no field change can require a rebind.
        return false;
    }

    public ShimmerLoadingBinding2(DataBindingComponent dataBindingComponent, View view, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The views arrive already resolved, so this constructor neither maps bindings nor calls
        // invalidateAll.
        super(dataBindingComponent, view, shimmerFrameLayout, shimmerFrameLayout2, textView, textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there is no view state to push.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131430833, 5);
        sparseIntArray.put(2131430890, 6);
        sparseIntArray.put(2131430832, 7);
        sparseIntArray.put(2131430815, 8);
        sparseIntArray.put(2131430859, 9);
        sparseIntArray.put(2131430892, 10);
        sparseIntArray.put(2131430868, 11);
        sparseIntArray.put(2131430871, 12);
        sparseIntArray.put(2131430870, 13);
        sparseIntArray.put(2131430869, 14);
        sparseIntArray.put(2131430858, 15);
        sparseIntArray.put(2131430857, 16);
        sparseIntArray.put(2131430835, 17);
        sparseIntArray.put(2131428976, 18);
        sparseIntArray.put(2131430834, 19);
    }
}
