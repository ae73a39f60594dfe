/*
 * Binding for a layout whose second mapped view is a CheckoutCouponView, passed to the parent
 * binding. It binds no data: setVariable accepts anything, and every pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView;

public final class CouponBinding extends CheckoutCouponBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Maps that view id to index 1 of the mapped array, which the constructor casts to
        // CheckoutCouponView.
        VIEW_IDS.put(2131428126, 1);
    }

    public CouponBinding(View view) {
        // Two slots: the root ConstraintLayout at index 0 and the coupon view at index 1.
        this(view, mapBindings(null, view, 2, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private CouponBinding(View view, Object[] objArr) {
        super(null, view, (CheckoutCouponView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int sourceId, Object object, int targetId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every id and ignores the value.
        return true;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
