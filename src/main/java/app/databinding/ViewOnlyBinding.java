/*
 * Concrete binding with one view id slot and no observables. It passes its component, root and
 * local field count through to BaseBinding. Its binding cycle only sets and clears a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solvelia.R;

public final class ViewOnlyBinding extends BaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the frameReminderContainer id to slot 1.
        sViewsWithIds.put(R.id.frameReminderContainer, 1);
    }

    public long mDirtyFlags;

    public ViewOnlyBinding(Object bindingComponent, View root, int localFieldCount) {
        // The local field count comes from the caller, not from a constant.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, which is the only flag, and then asks for a rebind.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }
}
