/*
 * Concrete binding with one mapped view id and no bound values; its constructor forwards the
 * component, the root and the local field count to the parent. The dirty flag only signals that a
 * pass is pending. For id 219, setVariable succeeds just for a null value, and it returns false
 * for any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SingleViewBinding extends BaseContentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One view id maps to binding slot 1.
        sViewsWithIds.put(2131429802, 1);
    }
    public long mDirtyFlags;

    public SingleViewBinding(@NonNull Object bindingComponent, @NonNull View root,
                             int localFieldCount) {
        super(bindingComponent, root, localFieldCount );
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation, and executeBindings resets the flags to 0.
            mDirtyFlags = 2L;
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
        switch(variableId) {
            case 219 :
                // only null is accepted for this variable
                if (variable != null) {
                    // Example: setVariable(219, null) returns true, while setVariable(219,
                    // anyObject) throws before it can return.
                    throw new ClassCastException();
                }
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }
}
