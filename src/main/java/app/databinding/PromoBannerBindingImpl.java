/*
 * A binding that maps four view ids to slots but binds nothing. invalidateAll sets the dirty flag
 * to 1 and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PromoBannerBindingImpl extends BaseBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts at 0, so nothing is pending until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        viewIndexMap.put(2131427973, 1);
        viewIndexMap.put(2131430498, 2);
        viewIndexMap.put(2131428860, 3);
        viewIndexMap.put(2131430334, 4);
    }

    /**
     * Instantiates a new base binding implementation.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the field count
     */
    public PromoBannerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Only forwards to the parent; it neither maps views nor calls invalidateAll.
        super(bindingComponent, root, localFieldCount);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
