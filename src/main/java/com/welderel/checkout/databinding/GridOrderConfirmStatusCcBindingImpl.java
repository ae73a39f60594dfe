/*
 * Concrete binding for the order-status card. It locates the six step views by id, passes them to
 * the superclass, and accepts an orderStatus variable through setVariable or setOrderStatus. The
 * status is only stored for getOrderStatus: executeBindings writes nothing to the views and just
 * clears the dirty flags, and no observables are registered.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

import core.mobile.order.viewstate.FAOrderDeliveryStatusViewState;

public class GridOrderConfirmStatusCcBindingImpl extends GridOrderConfirmStatusCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 6 follow layout order: step one number and text, step two number and text,
        // step three number and text. Slot 0 is the card root, giving 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtStepOneNumber, 1);
        sViewsWithIds.put(R.id.txtStepOneText, 2);
        sViewsWithIds.put(R.id.txtStepTwoNumber, 3);
        sViewsWithIds.put(R.id.txtStepTwoText, 4);
        sViewsWithIds.put(R.id.txtStepThreeNumber, 5);
        sViewsWithIds.put(R.id.txtStepThreeText, 6);
    }

    private long mDirtyFlags = -1L;

    public GridOrderConfirmStatusCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GridOrderConfirmStatusCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are taken as 1, 2, 5, 6,
        // 3, 4; for example slot 5 becomes txtStepThreeNumber. Zero local observable ids are
        // tracked.
        super(bindingComponent, root, 0
                , (FATextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x2 as the full-rebind marker, replacing any pending bits;
                // hasPendingBindings reports it until a pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only orderStatus is accepted and any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
        if (BR.orderStatus == variableId) {
            setOrderStatus((FAOrderDeliveryStatusViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderStatus(@Nullable FAOrderDeliveryStatusViewState OrderStatus) {
        // Stores the value without setting a dirty flag or requesting a rebind, so this call
        // schedules no binding pass.
        this.mOrderStatus = OrderStatus;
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
}
