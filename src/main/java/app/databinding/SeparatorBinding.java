/*
 * Binding for a layout with two plain views, firstView and secondView, and six id-only views,
 * which binds no data. The only variable it takes, id 102, must be null. It watches no
 * observables, and executeBindings just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SeparatorBinding extends DividerPairBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131430297, 1);
        sViewsWithIds.put(2131428681, 2);
        sViewsWithIds.put(2131430394, 3);
        sViewsWithIds.put(2131431126, 4);
        sViewsWithIds.put(2131430395, 5);
        sViewsWithIds.put(2131431112, 6);
    }


    public SeparatorBinding(DataBindingComponent bindingComponent, View root, View firstView,
            View secondView) {
        super(bindingComponent, root, firstView, secondView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it only makes hasPendingBindings return true
                // until the next executeBindings clears it.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A null value for id 102 still returns true; any other id returns false.
        if (102 == variableId) {
            // this binding accepts no value for this variable
            if (variable != null) {
                throw new ClassCastException();
            }
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, onFieldChange always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
