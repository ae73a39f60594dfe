/*
 * Concrete binding that wraps a single recycler view supplied by the caller and binds no data.
 * invalidateAll marks the binding pending and schedules a rebind, executeBindings clears the mark,
 * and setVariable accepts any id and value without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One view id maps to binding slot 1.
        sViewsWithIds.put(2131430049, 1);
    }
    /**
     * Stays 0 until invalidateAll runs, because the constructor does not call it.
     */
    public long mDirtyFlags;

    public RecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull RecyclerView recyclerView ) {
        super(bindingComponent, root, recyclerView );
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until the next executeBindings.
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
        // Returns true for every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
