/*
 * Concrete label-and-button binding for an express time-slot view. It receives its views as
 * constructor arguments instead of mapping them from the layout, and it binds nothing, since
 * executeBindings only clears the dirty flag. setVariable recognises id 219 and checks the value's
 * type, so a value of another type throws ClassCastException; any other id returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotViewModel;

public final class ExpressTimeSlotBinding3 extends AbstractLabelButtonBinding {

    /**
     * Maps seven view ids to binding slots 1 to 7 of the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430792, 1);
        sViewsWithIds.put(2131430784, 2);
        sViewsWithIds.put(2131430770, 3);
        sViewsWithIds.put(2131428086, 4);
        sViewsWithIds.put(2131428787, 5);
        sViewsWithIds.put(2131430685, 6);
        sViewsWithIds.put(2131427738, 7);
    }
    /**
     * Starts at 0, so hasPendingBindings reports nothing pending until invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    /**
     * The views arrive ready-made; the parent stores addToCartButton as button and textView as
     * label.
     */
    public ExpressTimeSlotBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                   @NonNull com.google.android.material.button.MaterialButton addToCartButton, @NonNull TextView textView ) {
        super(bindingComponent, root, addToCartButton, textView );
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for a full invalidation, and any non-zero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, which tells the caller that the variable does not belong to this
        // binding.
        switch(variableId) {
            case 219 :
                // the value is only type-checked, not stored
                ExpressTimeSlotViewModel viewModel = (ExpressTimeSlotViewModel) variable;
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }
}
