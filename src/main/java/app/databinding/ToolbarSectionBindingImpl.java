/*
 * A binding for a toolbar section that maps two view ids but binds nothing. invalidateAll sets the
 * dirty flag and requests a rebind, executeBindings clears the flag, and no variable or field
 * change is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ToolbarSectionBindingImpl extends BaseBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts at 0 and the constructor does not invalidate, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIndexMap.put(2131430804, 1);
        viewIndexMap.put(2131431141, 2);
    }

    /**
     * Instantiates a new base binding implementation.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the field count
     */
    public ToolbarSectionBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Forwards the component, root and field count to the parent unchanged; no views are
        // mapped and no rebind is requested here.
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
