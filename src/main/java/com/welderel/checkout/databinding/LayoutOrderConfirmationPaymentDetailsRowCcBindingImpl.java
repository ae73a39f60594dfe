/*
 * Binds the views of an order-confirmation payment-details row layout that has no variables and
 * runs no binding expressions. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated tree into a six-slot array, using sViewsWithIds to place each view that has an id at
 * its slot. The private constructor then casts those slots into the base class's view fields. The
 * dirty flag drives the usual rebind cycle: invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag because nothing is copied into the views.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TintableImageView;

public class LayoutOrderConfirmationPaymentDetailsRowCcBindingImpl extends LayoutOrderConfirmationPaymentDetailsRowCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets one slot, and slot 0 is kept for the root view. The highest index here (5)
        // must stay below the count of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentMethod, 1);
        sViewsWithIds.put(R.id.txtVwPaymentType, 2);
        sViewsWithIds.put(R.id.barrierPaymentMethod, 3);
        sViewsWithIds.put(R.id.payment_type1, 4);
        sViewsWithIds.put(R.id.card_number1, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutOrderConfirmationPaymentDetailsRowCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOrderConfirmationPaymentDetailsRowCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, slot 5, filled from card_number1, goes second as a TextViewLatoBold. The 0
        // local fields means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (TextViewLatoBold) bindings[5]
            , (TextViewLatoBold) bindings[1]
            , (TintableImageView) bindings[4]
            , (TextViewLatoRegular) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
