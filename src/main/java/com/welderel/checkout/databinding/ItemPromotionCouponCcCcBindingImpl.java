/*
 * Concrete binding for the coupon alert layout. The constructor takes the root ConstraintLayout
 * and the alert view from the mapped array, hands the alert view to the base class, and tags the
 * root with this binding. It then queues a first pass. Nothing in the layout is bound to data, so
 * executeBindings does nothing except reset the dirty flag under the instance lock.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public class ItemPromotionCouponCcCcBindingImpl extends ItemPromotionCouponCcCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The alert view goes to slot 1 of the bindings array, because slot 0 holds the root.
        sViewsWithIds.put(CheckoutResourceIds.id.vwCustomAlertCcCoupons, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;


    public ItemPromotionCouponCcCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into two slots with no included layouts, then chains to the private
        // constructor with the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPromotionCouponCcCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.checkout.shipping.CustomAlertView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation here sets only bit 0x1, because the layout has no variables
                // that need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers take, so a write made on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
}
