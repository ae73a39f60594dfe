/*
 * Concrete binding for the preferred-option row: it maps a five-slot view table, adopts the
 * payment and address included bindings as children and forwards every refresh request to them.
 * The row has no variables or expressions of its own, so its dirty flags only record which child
 * changed or that everything was invalidated. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this object first and then on both children, so a refresh of the
 * row always reaches the included layouts.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class RowOrderConfirmationPreferredOptionViewCcBindingImpl extends RowOrderConfirmationPreferredOptionViewCcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the two includes at 1 and 2, and the two id-only text views
        // at 3 and 4, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Includes are declared under slot 0, the root; includeIds put the payment layout in slot
        // 1 and the address layout in slot 2, and the constructor's casts rely on that order.
        String[] includeLayouts = {"layout_order_confirmation_preferred_payment_cc","layout_order_confirmation_favourite_address_cc"};
        int[] includeIds = {1,2};
        int[] layoutIds = {R.layout.layout_order_confirmation_preferred_payment_cc,R.layout.layout_order_confirmation_favourite_address_cc};
        sIncludes.setIncludes(0, includeLayouts, includeIds, layoutIds);
        // Views found only by id, not by binding tag: order_summary goes to slot 3 and
        // order_summary_text to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_summary, 3);
        sViewsWithIds.put(R.id.order_summary_text, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowOrderConfirmationPreferredOptionViewCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowOrderConfirmationPreferredOptionViewCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two child bindings, which onFieldChange sees as ids 0
        // (payment) and 1 (address).
        super(bindingComponent, root, 2
            , (com.welderel.checkout.databinding.LayoutOrderConfirmationFavouriteAddressCcBinding) bindings[2]
            , (com.welderel.checkout.databinding.LayoutOrderConfirmationPreferredPaymentCcBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Registers each child as a contained binding so that child changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.layoutPreferredAddress);
        setContainedBinding(this.layoutPreferredPayment);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root layout once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 (invalidateAll) by assignment, dropping any per-child bits already
                // set.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so one call forces the whole row, includes included, to
        // rebind.
        layoutPreferredPayment.invalidateAll();
        layoutPreferredAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPreferredPayment.hasPendingBindings()) {
            return true;
        }
        if (layoutPreferredAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPreferredPayment.setLifecycleOwner(lifecycleOwner);
        layoutPreferredAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 exist; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPreferredPayment((com.welderel.checkout.databinding.LayoutOrderConfirmationPreferredPaymentCcBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPreferredAddress((com.welderel.checkout.databinding.LayoutOrderConfirmationFavouriteAddressCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPreferredPayment(com.welderel.checkout.databinding.LayoutOrderConfirmationPreferredPaymentCcBinding LayoutPreferredPayment, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPreferredAddress(com.welderel.checkout.databinding.LayoutOrderConfirmationFavouriteAddressCcBinding LayoutPreferredAddress, int fieldId) {
        // Same rule for the address child, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because there is nothing local to bind; the
            // real work happens in the two child calls below.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutPreferredPayment);
        ViewDataBinding.executeBindingsOn(layoutPreferredAddress);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPreferredPayment
        flag 1 (0x2L): layoutPreferredAddress
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
