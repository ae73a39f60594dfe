/*
 * Concrete binding whose root is a ShippingPromotionalComponent. It accepts a SessionBase
 * variable, id 39, without writing it to any view, so executeBindings only resets the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvelia.ui.dalnero.ShippingPromotionalComponent;

import session.SessionBase;
import com.solvelia.R;

public final class ShippingPromotionBindingImpl extends ActivityCategoriSearchBinding {
    /**
     * The promo icon and message views are found by id and put into slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public ShippingPromotionBindingImpl(DataBindingComponent dataBindingComponent, View view, ShippingPromotionalComponent shippingPromotionalComponent) {
        super(dataBindingComponent, view, shippingPromotionalComponent);
    }

    static {
        sViewsWithIds.put(R.id.shipping_promo_icon_item, 1);
        sViewsWithIds.put(R.id.shipping_promo_text_message, 2);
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
            // Bit 2 is the only flag this class sets; it signals a pending pass until
            // executeBindings clears it.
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
        // Only id 39 is accepted. The value is cast to SessionBase, which throws
        // ClassCastException for another type, and is then dropped.
        if (39 != i) {
            return false;
        }
        SessionBase sessionBase = (SessionBase) obj;
        return true;
    }
}
