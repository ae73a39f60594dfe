/*
 * Concrete binding for a layout with an action button, an items list, and title and subtitle
 * texts, none of them bound to an expression. Its bind cycle only tracks whether a bind is
 * pending: invalidateAll sets the flag, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotViewModel;

public final class ExpressTimeSlotBinding2 extends CategoryListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Six view IDs mapped to binding slots 1 to 6, for views located by ID.
        sViewsWithIds.put(2131430792, 1);
        sViewsWithIds.put(2131430784, 2);
        sViewsWithIds.put(2131430056, 3);
        sViewsWithIds.put(2131430688, 4);
        sViewsWithIds.put(2131427747, 5);
        sViewsWithIds.put(2131430675, 6);
    }

    public ExpressTimeSlotBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull MaterialButton actionButton, @NonNull RecyclerView itemsList, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        super(bindingComponent, root, actionButton, itemsList, titleText, subtitleText);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings clears
            // it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (219 != variableId) {
            return false;
        }
        ExpressTimeSlotViewModel viewModel = (ExpressTimeSlotViewModel) variable;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change calls for a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
