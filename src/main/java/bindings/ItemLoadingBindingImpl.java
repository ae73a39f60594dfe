/*
 * Binding for the loading row that keeps only a pending flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and setVariable and onFieldChange refuse everything. The
 * constructor passes its arguments straight to ViewDataBinding and binds nothing itself.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** item_loading: a row with just a progress bar (slot 1, tagged); no variables, so a pass only clears the flags. */
public class ItemLoadingBindingImpl extends ViewDataBinding {
    /**
     * Null: no view is looked up through an id table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ItemLoadingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }
}
