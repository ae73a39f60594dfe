/*
 * Subclass of the cross seller base that binds nothing. Its constructor only forwards the four
 * views, invalidateAll sets the dirty flag to 1 and requests a rebind, executeBindings clears the
 * flag, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class ShimmerButtonBindingImpl extends ShimmerListBindingBase  {

    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131428148, 3);
        viewIndexMap.put(2131427998, 4);
        viewIndexMap.put(2131430035, 5);
        viewIndexMap.put(2131427731, 6);
    }

    /**
     * Instantiates a new base binding implementation.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ShimmerButtonBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button, ImageButton closeButton, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        // The caller finds the views and passes them in; this class does not walk the tree with
        // mapBindings as the other Impl classes do.
        super(bindingComponent, root, button, closeButton, recyclerView, shimmerLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base registers zero local fields, so no field can report a
        // change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
