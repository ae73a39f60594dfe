/*
 * Binding for a checkbox row in a ConstraintLayout with a text view; it binds no data into its
 * views and keeps only a dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set, each under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CheckableItemBinding extends CheckBoxRowBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View rootView, CheckBox check,
                                ConstraintLayout container, TextView text) {
        super(bindingComponent, rootView, check, container, text);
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
            // Any nonzero value counts as pending, and 1 stays set until executeBindings writes 0.
            this.dirtyFlags = (long)1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id0, Object val, int id1) {
        return false;
    }

    @Override
    public final boolean setVariable(int varId, Object variable) {
        // Every variable id is reported as accepted and the value is ignored, so callers never see
        // a rejection.
        return true;
    }

    static {
        // View ids mapped to their index in the bound layout
        viewIdToIndex.put(2131427895, 1);
        viewIdToIndex.put(2131430893, 2);
    }
}
