/*
 * Binding for a layout with a CustomToolbar and a NetworkErrorView that declares no variables or
 * observed fields; its binding pass only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvelia.customviews.CustomToolbar;
import com.solvelia.customviews.NetworkErrorView;

public final class ToolbarErrorBinding extends ToolbarBinding4 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428178, 1);
        sViewsWithIds.put(2131428545, 2);
        sViewsWithIds.put(2131428453, 3);
    }

    /**
     * The views arrive already resolved and go to the base class; mDirtyFlags starts at 0 because
     * no invalidateAll runs here.
     */
    public ToolbarErrorBinding(DataBindingComponent bindingComponent, View root, CustomToolbar toolbar, NetworkErrorView networkErrorView) {
        super(bindingComponent, root, toolbar, networkErrorView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only one used, and hasPendingBindings is true only while it is
                // set.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set and stores nothing.
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing under one lock keeps a bit set during the pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
