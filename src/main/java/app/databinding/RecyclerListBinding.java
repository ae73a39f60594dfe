/*
 * Binding for a layout holding a RecyclerView, with no data expressions. The views are passed in
 * ready-made and executeBindings only clears the dirty bits. invalidateAll sets bit 0x1, which
 * keeps hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends RecyclerBindingBase {
    // View ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Views with ids get indexes 1 and 2; the RecyclerView itself is handed to the base class.
        sViewsWithIds.put(2131428191, 1);
        sViewsWithIds.put(2131430057, 2);
    }

    public RecyclerListBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observables registered, there are no field changes to handle.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every id is reported as handled and the value is not stored, since executeBindings reads
        // no variable.
        return true;
    }
}
