/*
 * Builds the disclaimer binding from an array of root views. mapBindings fills two slots with no
 * id table and no includes. Slot 0 becomes the title and slot 1 the content. No variables are
 * held, so a rebind only clears the dirty flag.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class LayoutInternationalSellerDisclaimerCcBindingImpl extends LayoutInternationalSellerDisclaimerCcBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutInternationalSellerDisclaimerCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private LayoutInternationalSellerDisclaimerCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view. The views are passed in the parent's
        // order, content before title, which is why slot 1 comes first.
        super(bindingComponent, roots[0], 0
        , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[0]
        );
        this.txtVwDisclaimerContent.setTag(null);
        this.txtVwDisclaimerTitle.setTag(null);
        // Records this binding on each root in the array.
        setRootTag(roots);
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
        // No variable is held, so every id is accepted and the value is ignored.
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
