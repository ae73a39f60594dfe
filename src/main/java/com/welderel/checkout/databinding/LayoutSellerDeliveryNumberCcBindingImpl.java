/*
 * Concrete binding for the seller delivery number layout, with a ConstraintLayout root, the green
 * icon in slot 1 and the name and number text in slot 2. setVariable sends each known BR id to the
 * matching typed setter, and each setter only stores its value in the parent's field. A dirty-flag
 * word, read and written under this object's lock, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

import core.mobile.order.viewstate.FAOrderConfirmationSubOrderViewState;

public class LayoutSellerDeliveryNumberCcBindingImpl extends LayoutSellerDeliveryNumberCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are matched by id and the root takes slot 0, so mapBindings is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGreenIcon, 1);
        sViewsWithIds.put(R.id.tvSellerNameAndDeliveryNumber, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutSellerDeliveryNumberCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSellerDeliveryNumberCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (FAImageView) bindings[1]
            , (TextViewLatoBold) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set and replaces the all-ones starting flag value with a
        // nonzero one, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each BR id picks one setter and the value is cast to that setter's type. For example,
        // passing an Integer with BR.deliveryNumber throws ClassCastException.
        if (BR.deliveryNumber == variableId) {
            setDeliveryNumber((String) variable);
        }
        else if (BR.subOrderDetail == variableId) {
            setSubOrderDetail((FAOrderConfirmationSubOrderViewState) variable);
        }
        else if (BR.sellerName == variableId) {
            setSellerName((String) variable);
        }
        else {
            // An id outside these three lands here, stores nothing, and returns false so the
            // caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryNumber(@Nullable String DeliveryNumber) {
        // Stores the value in the parent's field, where getDeliveryNumber reads it.
        this.mDeliveryNumber = DeliveryNumber;
    }
    @Override
    public void setSellerName(@Nullable String SellerName) {
        this.mSellerName = SellerName;
    }
    @Override
    public void setSubOrderDetail(@Nullable FAOrderConfirmationSubOrderViewState SubOrderDetail) {
        // Kept by reference, so getSubOrderDetail returns the same object that was passed in.
        this.mSubOrderDetail = SubOrderDetail;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, every change notice is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; the stored values are not written into any view here.
            mDirtyFlags = 0;
        }
    }
}
