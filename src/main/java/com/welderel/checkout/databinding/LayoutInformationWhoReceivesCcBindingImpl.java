/*
 * Builds the who-receives binding from an array of root views. mapBindings scans the roots into
 * three slots with no id table and no includes. The slots go to the parent so that slot 0 is the
 * heading, slot 1 the name field and slot 2 the telephone field. No variables are held, so a
 * rebind only clears the dirty flag.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class LayoutInformationWhoReceivesCcBindingImpl extends LayoutInformationWhoReceivesCcBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutInformationWhoReceivesCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private LayoutInformationWhoReceivesCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view, although every root in the array is
        // scanned.
        super(bindingComponent, roots[0], 0
        , (com.welderel.checkout.shipping.address.customviews.CustomEditText) bindings[1]
        , (com.welderel.checkout.shipping.address.customviews.CustomEditText) bindings[2]
        , (com.welderel.uidesignsystem.components.FATextView) bindings[0]
        );
        this.cstEdtTxtNameDetails.setTag(null);
        this.cstEdtTxtTelephone.setTag(null);
        this.txtVwInformationWhoReceives.setTag(null);
        // Records this binding on every root in the array, not only the first.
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
        // No variable is held, so the value is ignored and true is returned for every id.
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
