/*
 * Concrete binding for the disclaimer item, whose single mapped view is the root
 * InternationalSellerDisclaimerLayout. There are no ids to map and no variables. setVariable
 * accepts any id without storing anything, and executeBindings only clears the dirty flag that
 * invalidateAll sets at the end of construction.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class ItemSplitInternationalSellerDisclaimerCcBindingImpl extends ItemSplitInternationalSellerDisclaimerCcBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no child view is looked up by id; mapBindings only fills slot 0 with the
        // root.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.welderel.checkout.shipping.ui.view.InternationalSellerDisclaimerLayout mboundView0;

    public ItemSplitInternationalSellerDisclaimerCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size: the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSplitInternationalSellerDisclaimerCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.welderel.checkout.shipping.ui.view.InternationalSellerDisclaimerLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links this binding to the root
        // view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
