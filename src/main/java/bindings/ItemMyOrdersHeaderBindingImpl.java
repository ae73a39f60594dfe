/*
 * Holds the title view of the orders-list header for the caller to write; the binding itself binds
 * no data. The constructor takes the view already found and registers no observed fields. The
 * dirty flag only records whether a pass is pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** item_my_orders_header: the section title (slot 1, tagged) that the orders list writes; no variables. */
public class ItemMyOrdersHeaderBindingImpl extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    /**
     * Set once from the constructor argument. executeBindings never touches it, so text the caller
     * sets stays in place.
     */
    public final TextView titleView;

    public ItemMyOrdersHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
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
