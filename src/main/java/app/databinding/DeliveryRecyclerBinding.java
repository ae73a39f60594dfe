/*
 * Concrete binding for a layout with a category menu container and a recycler, built on
 * CategoryListBinding4. It watches no observables and binds no variable values. Its only bound
 * effect is turning off the recycler's item animator, which happens when executeBindings runs
 * after invalidateAll has set the all-bindings bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public final class DeliveryRecyclerBinding extends CategoryListBinding4 {

    /**
     * Maps view ids to their index in the array that mapBindings fills: category_menu_container to
     * 2 and recycler to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.category_menu_container, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public DeliveryRecyclerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout categoryMenuContainer, RecyclerView recycler) {
        super(bindingComponent, root, categoryMenuContainer, recycler);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the all-bindings bit that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (90 == variableId) {
            // the view model is accepted but not bound to any view
        }
        else {
            variableSet = false;
        }
            // False for any id other than 90 tells the caller the variable does not belong to this
            // layout.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a bit set while views are being
            // updated leads to a later pass instead of being lost.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 was set, which means once after each invalidateAll.
            this.recyclerView.setItemAnimator(null);
        }
    }
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll runs.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
