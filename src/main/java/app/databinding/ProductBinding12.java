/*
 * Binding with no expressions: its only state is one dirty bit, set by invalidateAll and cleared
 * by executeBindings, which touches no view. It neither observes fields nor stores variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ProductBinding12 extends androidx.databinding.ViewDataBinding {
    /**
     * Maps twelve view ids to slots 1 to 12, in the form that mapBindings takes.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        ProductBinding12.viewIdMap.put(2131428188, 1);
        ProductBinding12.viewIdMap.put(2131428190, 2);
        ProductBinding12.viewIdMap.put(2131428931, 3);
        ProductBinding12.viewIdMap.put(2131430783, 4);
        ProductBinding12.viewIdMap.put(2131430629, 5);
        ProductBinding12.viewIdMap.put(2131430649, 6);
        ProductBinding12.viewIdMap.put(2131431053, 7);
        ProductBinding12.viewIdMap.put(2131431128, 8);
        ProductBinding12.viewIdMap.put(2131430037, 9);
        ProductBinding12.viewIdMap.put(2131430716, 10);
        ProductBinding12.viewIdMap.put(2131430715, 11);
        ProductBinding12.viewIdMap.put(2131430710, 12);
    }

    public ProductBinding12(final Object o, final View view, final int n) {
        // The arguments go straight to ViewDataBinding: the binding component, the root view and
        // the number of observable slots.
        super(o, view, n);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable is ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and drops the value.
        return true;
    }
}
