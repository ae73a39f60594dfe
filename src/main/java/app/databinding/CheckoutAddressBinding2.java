/*
 * Concrete binding for a layout whose root ConstraintLayout wraps one CheckoutAddressView and that
 * declares no variables. Binding therefore only clears the dirty flag. The public constructor maps
 * the view tree into a two-slot array, hands slot 1 to the base class and then forces one initial
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView;

public final class CheckoutAddressBinding2 extends CheckoutAddressBinding {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids land at the index given here; index 0 holds the root layout.
        sViewsWithIds.put(R.id.address_view, 1);
    }

    public CheckoutAddressBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private CheckoutAddressBinding2(View view, Object[] bindings) {
        super(null, view, (CheckoutAddressView) bindings[1]);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending bind, and 1 is the only flag this class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
