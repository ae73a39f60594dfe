/*
 * Binds a delivery slot layout whose root is a ConstraintLayout holding one
 * CheckoutDeliverySlotView, which is found through the index map and passed up to the base. It
 * binds no variables: executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView;

public final class CheckoutDeliverySlotBindingImpl extends DeliverySlotBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // Maps one view id to slot 1 of the bindings array, where the constructor reads the
        // delivery slot view.
        viewIndexMap.put(2131428255, 1);
    }

    /**
     * Instantiates a new base binding implementation.
     *
     * @param root the root
     */
    public CheckoutDeliverySlotBindingImpl(View root) {
        // Walks the view tree into a two-slot array: slot 0 is the root and slot 1 is the mapped
        // view.
        this(root, mapBindings(null, root, 2, null, viewIndexMap));
    }

    private CheckoutDeliverySlotBindingImpl(View root, Object[] bindings) {
        super(null, root, (CheckoutDeliverySlotView) bindings[1]);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, after which setRootTag stores this binding on the
        // root.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
