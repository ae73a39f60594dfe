/*
 * Concrete binding for the limit-cards bottom sheet with no bound expressions. executeBindings
 * only clears the dirty flag, and setVariable accepts a view model without reading it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.LimitCardsBottomSheetVM;

public final class LimitCardsBottomSheetBinding extends AbstractTitleButtonBinding {
    /**
     * Maps nine view ids to binding slots 1 through 9, filled in the static block.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static  {
        viewIdMap.put(2131427998, 1);
        viewIdMap.put(2131428736, 2);
        viewIdMap.put(2131430792, 3);
        viewIdMap.put(2131430784, 4);
        viewIdMap.put(2131428086, 5);
        viewIdMap.put(2131430685, 6);
        viewIdMap.put(2131427906, 7);
        viewIdMap.put(2131427904, 8);
        viewIdMap.put(2131427905, 9);
    }
    public LimitCardsBottomSheetBinding(DataBindingComponent bindingComponent, View root, TextView textView, ImageButton imageButton) {
        super(bindingComponent, root, textView, imageButton);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Has no expressions to apply, so this only clears what hasPendingBindings reports.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending until the next executeBindings clears
            // it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int field, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 219 is accepted, and other ids return false.
        if (219 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if the value is not that view model type, while a
        // null value passes.
        LimitCardsBottomSheetVM limitCardsBottomSheetVM = (LimitCardsBottomSheetVM) value;
        return true;
    }
}
