/*
 * Implements a binding for a RecyclerView and a ProgressBar that accepts a
 * CasesPaginationViewModel variable but binds nothing from it. viewIdIndex maps three layout view
 * ids to slots 1 to 3. The flags only track pending state: invalidateAll sets bit 2 and
 * executeBindings clears everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.CasesPaginationViewModel;

public final class ProgressListBinding extends BaseProgressBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndex.put(2131430496, 1);
        viewIdIndex.put(2131427887, 2);
        viewIdIndex.put(2131429842, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 219 is accepted; the cast throws ClassCastException if obj is another type, and
        // the value is not kept.
        if (219 != i) {
            return false;
        }
        CasesPaginationViewModel viewModel = (CasesPaginationViewModel) obj;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ProgressListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, ProgressBar progressBar) {
        super(dataBindingComponent, view, recyclerView, progressBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 only makes hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the flags is the whole pass, because no view takes a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
