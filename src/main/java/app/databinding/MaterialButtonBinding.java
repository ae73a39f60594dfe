/*
 * Binds a layout holding a MaterialButton, which is passed to ButtonBinding2. With no binding
 * expressions, executeBindings just resets the pending flag, and every variable id is reported as
 * handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBinding extends ButtonBinding2
{
    /**
     * Maps five view ids to slots 1 to 5 of a mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        MaterialButtonBinding.sViewsWithIds.put(2131428408, 1);
        MaterialButtonBinding.sViewsWithIds.put(2131428927, 2);
        MaterialButtonBinding.sViewsWithIds.put(2131430653, 3);
        MaterialButtonBinding.sViewsWithIds.put(2131430652, 4);
        MaterialButtonBinding.sViewsWithIds.put(2131428419, 5);
    }
    
    public MaterialButtonBinding(final DataBindingComponent bindingComponent, final View view, final MaterialButton materialButton) {
        super(bindingComponent, view, materialButton);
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Sets the flag to 1 and schedules a rebind. hasPendingBindings stays true until
     * executeBindings resets the flag to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * Returns true for any variable id, so a caller never sees a variable rejected here.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
