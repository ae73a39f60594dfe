package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a mapper layout whose bound views and variables no caller shows: it tags the root and
 * holds no state, so a pass only clears the pending bit.
 */
public abstract class PlainLayoutBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    protected PlainLayoutBinding(View root) {
        super(null, root, 0);
        setRootTag(root);
        invalidateAll();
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
