/*
 * Wires the preferred-payment card layout to its binding, which has no variables or expressions to
 * evaluate. mapBindings fills a seven-slot array from the root (slot 0) and the six ids in
 * sViewsWithIds, and the private constructor casts those slots into the base class fields. The
 * root is itself exposed as clPreferredPayment, so its tag is cleared through that field rather
 * than a separate root field. The dirty flag only tracks whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FASwitch;
import com.welderel.uidesignsystem.components.TintableImageView;

public class LayoutOrderConfirmationPreferredPaymentCcBindingImpl extends LayoutOrderConfirmationPreferredPaymentCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes start at 1 because mapBindings puts the root at slot 0. The count of 7
        // passed to mapBindings covers slots 0 through 6.
        sViewsWithIds.put(R.id.iv_payment_method, 1);
        sViewsWithIds.put(R.id.txt_masked_card_number, 2);
        sViewsWithIds.put(R.id.preferredPaymentSet, 3);
        sViewsWithIds.put(R.id.guideline25, 4);
        sViewsWithIds.put(R.id.payment_preference_switch, 5);
        sViewsWithIds.put(R.id.paymentDivider, 6);
    }

    public LayoutOrderConfirmationPreferredPaymentCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOrderConfirmationPreferredPaymentCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order. For example, slot 6
        // (paymentDivider) goes fourth as a plain View, and slot 5 (payment_preference_switch)
        // goes fifth as an FASwitch.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[4]
            , (TintableImageView) bindings[1]
            , (View) bindings[6]
            , (FASwitch) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.clPreferredPayment.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point.
        // This call replaces that value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
