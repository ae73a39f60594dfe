/*
 * Concrete binding for the disclaimer item, mapping the inflated tree into a two-slot array whose
 * slot 1 becomes the disclaimer view and slot 0 the root ConstraintLayout. With no variables,
 * setVariable stores nothing, and executeBindings only clears the dirty flag that invalidateAll
 * sets, so the views are left as inflated.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.ui.view.InternationalSellerDisclaimerLayout;

public class ItemInternationalSellerDisclaimerCcBindingImpl extends ItemInternationalSellerDisclaimerCcBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, which is why the one id'd view maps to 1 and
        // mapBindings is given a size of 2.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.lytInternationalSellerDisclaimer, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set at construction, so the binding counts as pending before invalidateAll
     * narrows it to 1L.
     */
    private long mDirtyFlags = -1L;
    public ItemInternationalSellerDisclaimerCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemInternationalSellerDisclaimerCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (InternationalSellerDisclaimerLayout) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and then setRootTag records this binding on the root view, so
        // later lookups from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for every id yet stores nothing, as this layout declares no variables.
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
