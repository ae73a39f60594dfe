package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The pay bar binding. Slot 0 is the root (also constraintLayout2), slot 1 a tagged view that no
 * field keeps, slots 2 and 3 the tagged pay button and price text; no view is found by id. No
 * variables, so a pass only clears the dirty flag.
 */
public final class CheckoutV2PagarBottomSheetBindingImpl extends CheckoutV2PagarBottomSheetBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags = -1L;

    public CheckoutV2PagarBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rcbPagar, TextView ttvPrice, ConstraintLayout constraintLayout2) {
        super(bindingComponent, root, rcbPagar, ttvPrice, constraintLayout2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
