/*
 * Binding for a layout with a MaterialButton and an ImageView that puts no values into its views.
 * One long of dirty bits records whether a rebind is pending. invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it, each under the object's
 * lock. setVariable accepts only one variable id and keeps nothing from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.solvelia.cart.service.CartViewModel;

import com.google.android.material.button.MaterialButton;

public final class ButtonImageBinding2 extends ButtonImageBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Pending-change bits, where zero means nothing is pending; it is read and written only inside
     * synchronized(this).
     */
    public long dirtyFlags;

    public ButtonImageBinding2(DataBindingComponent bindingComponent, View rootView, MaterialButton button,
                               ImageView image) {
        super(bindingComponent, rootView, button, image);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = (long)0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != (long)0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 2 makes hasPendingBindings return true until the next executeBindings
            // resets it to 0.
            this.dirtyFlags = (long)2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id0, Object val, int id1) {
        return false;
    }

    @Override
    public final boolean setVariable(int varId, Object variable) {
        boolean variableSet = true;
        // 219 is the viewModel variable id; the value is only type-checked, nothing is bound from it
        if (219 == varId) {
            CartViewModel viewModel = (CartViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // View ids mapped to their index in the bound layout
        viewIdToIndex.put(2131428907, 1);
        viewIdToIndex.put(2131430793, 2);
        viewIdToIndex.put(2131430625, 3);
        viewIdToIndex.put(2131427737, 4);
    }
}
