/*
 * Implements the payment options binding. mapBindings fills a two-slot array, slot 0 being the
 * root constraint layout and slot 1 the Compose container found by id. A private dirty mask is set
 * by invalidateAll and cleared by executeBindings, which writes no view property.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentOptionsCcV2BindingImpl extends FragmentPaymentOptionsCcV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only id-mapped view; the root takes slot 0 without an entry here.
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.fragment, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;

    public FragmentPaymentOptionsCcV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root slot plus the single Compose container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentOptionsCcV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.boundConstraintLayout.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // return true.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask ends the pass, since there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
