/*
 * A coupon-entry row binding with no variables. invalidateAll marks one dirty bit and
 * executeBindings clears it, so the views are held but never updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.solvelia.R;

public final class ItemViewBinding extends BaseBinding{
    /**
     * Filled by the static block at the end of the class with the coupon views' layout ids, mapped
     * to indices 1 to 4.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    public ItemViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int i, final Object o, final int n) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

  static {
        ItemViewBinding.idMap.put(R.id.couponCode, 1);
        ItemViewBinding.idMap.put(R.id.addCouponButton, 2);
        ItemViewBinding.idMap.put(R.id.couponStatus, 3);
        ItemViewBinding.idMap.put(R.id.addCodeHeaderText, 4);
    }
}
