/*
 * A consents list binding with no variables and no observed fields; its methods only track and
 * clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * checkoutv2_consents_view (CheckoutConsentsView): the consents list; both views carry binding
 * tags, so the id table is empty. No variables: the view fills the list itself.
 */
public final class CheckoutV2ConsentsViewBindingImpl extends RecyclerBindingBase2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings clears it; the
     * constructor does not call invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * The list view comes in ready-made from the caller; this constructor maps no bindings and
     * sets no root tag.
     */
    public CheckoutV2ConsentsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass has nothing to apply, so it only zeroes the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
