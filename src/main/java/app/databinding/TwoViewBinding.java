/*
 * Concrete binding with two mapped view ids and nothing to bind; the constructor hands its
 * arguments to the parent unchanged. invalidateAll sets the pending flag and schedules a rebind,
 * executeBindings clears it, and setVariable reports success for every id without storing the
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TwoViewBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two view ids map to binding slots 1 and 2.
        sViewsWithIds.put(2131430499, 1);
        sViewsWithIds.put(2131429330, 2);
    }
    /**
     * Stays 0 until invalidateAll, and any non-zero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public TwoViewBinding(@NonNull Object bindingComponent, @NonNull View root,
                          int localFieldCount ) {
        super(bindingComponent, root, localFieldCount );
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        return variableSet;
    }
}
