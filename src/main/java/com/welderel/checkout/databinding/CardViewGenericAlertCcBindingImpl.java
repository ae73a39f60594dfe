/*
 * Concrete binding for the generic alert card. It is built from an array of root views: the first
 * becomes the binding's root, and the image and text views are located by id. No variables or
 * observables are bound, so a rebind only clears the dirty flag.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public class CardViewGenericAlertCcBindingImpl extends CardViewGenericAlertCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from view ids; slot 0 holds the ConstraintLayout, so mapBindings gets
        // a size of 3.
        sViewsWithIds.put(R.id.imgVwGenericAlert, 1);
        sViewsWithIds.put(R.id.txtVwGenericAlert, 2);
    }

    /**
     * Takes several root views instead of one and maps bindings across all of them.
     */
    public CardViewGenericAlertCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private CardViewGenericAlertCcBindingImpl(DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // roots[0] is handed to the base class as the binding's root; zero local fields because
        // nothing is observed.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[1]
                , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root in the array, not just the first.
        setRootTag(roots);
        // Leaves bit 0x1 set, so a binding pass is pending after construction.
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
        // Returns true for any id and keeps nothing, since the binding has no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no values to write, clearing the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
