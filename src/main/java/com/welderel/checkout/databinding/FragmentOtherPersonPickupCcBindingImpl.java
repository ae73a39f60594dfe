/*
 * Implements the other-person pickup binding by finding its views once, at construction, and
 * passing them to the parent constructor. mapBindings fills a thirteen-slot array: slot 0 is the
 * root constraint layout, and slots 1 to 12 come from the id table in layout order. The parent
 * constructor expects alphabetical order instead, so the slots are passed out of sequence. A
 * private dirty mask is set by invalidateAll and cleared by executeBindings, which writes no view
 * property.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class FragmentOtherPersonPickupCcBindingImpl extends FragmentOtherPersonPickupCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the views take in the layout, 1 for the title through 12
        // for the select button; each must match the index read in the private constructor.
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.id.txtVwTitle, 1);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.edtName, 2);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.edtSurName, 3);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.edtRut, 4);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.documentTypeSelectionContainer, 5);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.tvDocument, 6);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.tlDocumentType, 7);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.etDocumentType, 8);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.spinnerDocumentType, 9);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.editTextDocumentNumber, 10);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.qrAlertView, 11);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.btnSelect, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;

    public FragmentOtherPersonPickupCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length and must exceed the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOtherPersonPickupCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters: bindings[12], the
        // select button, goes first, and bindings[1], the title, goes last.
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FAButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[10]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[2]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[4]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[3]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[8]
            , (com.welderel.checkout.shipping.CustomAlertView) bindings[11]
            , (android.widget.Spinner) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
            );
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root needs its tag cleared, since slots 1 to 12 are all found by id.
        this.boundConstraintLayout.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; with no variables, one bit is enough to
                // mark that a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing the
            // mask.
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
        // No observable fields are registered, because the constructor passes a field count of 0,
        // so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all this pass does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
