/*
 * Binding for an empty-state layout that binds no variables and no observables. Dirty tracking is
 * kept only so the base class sees a pending pass after invalidateAll. executeBindings just clears
 * that bit, and every view keeps what the layout gives it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solvelia.R;

public final class EmptyStateBindingImpl2 extends BaseBinding4 {

    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        // Both ids map to view slots that receive no bound values.
        sViewIndexes.put(R.id.clEmptyStateContainer, 1);
        sViewIndexes.put(R.id.motionLayout, 2);
    }

    public long mDirtyFlags;

    public EmptyStateBindingImpl2(final Object bindingComponent, final View rootView,
            final int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        // Returns true for every variable id, so a caller setting any variable sees success even
        // though nothing is stored.
        return true;
    }



    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so no change is ever reported as relevant.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
