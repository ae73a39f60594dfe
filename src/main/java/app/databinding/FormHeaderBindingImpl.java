/*
 * A binding with no bound variables: it records one layout view id for view mapping and keeps the
 * dirty-flag bookkeeping the binding base calls into. invalidateAll sets the flag and asks for a
 * rebind, and executeBindings only clears it, so no view is ever written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvelia.R;

public final class FormHeaderBindingImpl extends BaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the loading view's id to slot 1 of the array the binding base fills when it maps
        // views.
        FormHeaderBindingImpl.sViewsWithIds.put(R.id.role_loading_view, 1);
    }

    public long mDirtyFlags;

    public FormHeaderBindingImpl(Object component, @NonNull View view, int localFieldCount) {
        super(component, view, localFieldCount);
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
            // A single bit 1 is enough: hasPendingBindings then reports true until executeBindings
            // resets the flags to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
