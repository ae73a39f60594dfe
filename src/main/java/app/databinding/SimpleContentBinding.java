/*
 * Concrete binding for a simple content layout whose only accepted variable is id 105, and whose
 * executeBindings writes to no view. Its dirty flag serves only to report pending work:
 * invalidateAll sets bit 2 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dashboard.viewmodel.NearestSolveliaItem;

public final class SimpleContentBinding extends BaseBinding3 {

    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131428711, 1);
        sViewsWithIds.put(2131430573, 2);
    }

    public SimpleContentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        // The component is typed as Object here and passed unchanged to the superclass, along with
        // the observed-field count.
        super(bindingComponent, root, localFieldCount);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 105 is accepted. The cast throws ClassCastException if the value is not a
        // NearestSolveliaItem.
        if (105 != variableId) {
            return false;
        }
        NearestSolveliaItem item = (NearestSolveliaItem) variable;
        return true;
    }
}
