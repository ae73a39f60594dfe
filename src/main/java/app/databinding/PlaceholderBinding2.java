/*
 * Binding built on BaseBinding with no variables and no observed fields. Each rebind only resets
 * dirtyFlags, so the views keep their layout values, and setVariable accepts every id without
 * storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlaceholderBinding2 extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428906, 1);
        sViewsWithIds.put(2131430703, 2);
    }
    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings is false until invalidateAll
     * sets 0x1.
     */
    public long dirtyFlags;

    public PlaceholderBinding2(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id while storing nothing.
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
