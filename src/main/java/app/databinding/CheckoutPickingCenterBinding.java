/*
 * Binds a layout whose root is a ConstraintLayout holding one CheckoutPickingCenterView, which is
 * passed on to PickingCenterBinding. There are no binding expressions, so a rebind only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView;

public final class CheckoutPickingCenterBinding extends PickingCenterBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a pending bind is reported during construction until invalidateAll sets the
     * flag to 1.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131429666, 1);
    }
    
    public CheckoutPickingCenterBinding(final View view) {
        // mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the view listed in
        // the id table.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, CheckoutPickingCenterBinding.sViewsWithIds));
    }
    
    private CheckoutPickingCenterBinding(final View view, final Object[] mapBindings) {
        super(null, view, (CheckoutPickingCenterView)mapBindings[1]);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * Returns true for every variable id without storing anything.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
