/*
 * Connects a payment detail row to its nested preferred-option binding: it has no expressions of
 * its own, so its work is forwarding to the child. Construction registers the child as contained,
 * invalidateAll and setLifecycleOwner are passed down, hasPendingBindings also asks the child, and
 * executeBindings clears its own bits and runs the child's pending bindings in the same pass. A
 * change notification for all of the child's properties sets bit 0x1, and invalidateAll sets 0x2.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class RowOrderConfirmationPaymentDetailViewCcBindingImpl extends RowOrderConfirmationPaymentDetailViewCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots, for the root and the included row. The include sits inside slot 0, is found
        // by the tag name given here, takes slot 1 and is built from the listed layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"row_order_confirmation_preferred_option_view_cc"}
                , new int[]{1}
                , new int[]{R.layout.row_order_confirmation_preferred_option_view_cc});
        // No views are looked up by id.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RowOrderConfirmationPaymentDetailViewCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 matches the two slots set up in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowOrderConfirmationPaymentDetailViewCcBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is watched as field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (com.welderel.checkout.databinding.RowOrderConfirmationPreferredOptionViewCcBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.orderDetails.setTag(null);
        // Makes this binding the child's container, so the child's change notifications arrive
        // here as field 0.
        setContainedBinding(this.layoutPreferredAddressPayment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the nested row.
        layoutPreferredAddressPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has changes, so callers waiting on this row
        // also wait for the nested one.
        if (layoutPreferredAddressPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested row's lifecycle-aware bindings follow the same
        // lifecycle as this one.
        layoutPreferredAddressPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutPreferredAddressPayment((com.welderel.checkout.databinding.RowOrderConfirmationPreferredOptionViewCcBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutPreferredAddressPayment(RowOrderConfirmationPreferredOptionViewCcBinding LayoutPreferredAddressPayment, int fieldId) {
        // Only the all-properties notification marks this row dirty; a change to a single property
        // of the child returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them, since the only work is on the child.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the nested row now, within this pass.
        executeBindingsOn(layoutPreferredAddressPayment);
    }
}
