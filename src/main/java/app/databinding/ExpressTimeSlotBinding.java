/*
 * Binding for an express time-slot layout with no bound expressions: variables and field changes
 * never mark anything dirty, and executeBindings only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotViewModel;

public final class ExpressTimeSlotBinding extends ActionButtonBinding2  {

    /**
     * Gives each of five view ids its own slot, 1 to 5.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131430792, 1);
        VIEW_ID_MAP.put(2131430657, 2);
        VIEW_ID_MAP.put(2131430784, 3);
        VIEW_ID_MAP.put(2131427748, 4);
        VIEW_ID_MAP.put(2131430675, 5);
    }

    public long mDirtyFlags;

    public ExpressTimeSlotBinding(DataBindingComponent bindingComponent, View root, MaterialButton button , ConstraintLayout container , TextView tvDescription , TextView tvTitle) {
        super(bindingComponent, root
                , button
                , container
                , tvDescription
                , tvTitle);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so hasPendingBindings stays true from
                // here until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 219 is reported as handled and returns true; any other id returns false.
        if (219 == variableId) {
            ExpressTimeSlotViewModel viewModel = (ExpressTimeSlotViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this binding, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
