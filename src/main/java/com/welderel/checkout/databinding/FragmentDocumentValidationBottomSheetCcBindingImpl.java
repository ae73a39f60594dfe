/*
 * Binds the document validation bottom sheet layout, which has no variables or observed fields, so
 * its binding work is only bookkeeping. The constructor maps nine id-mapped views into slots 1 to
 * 9 and the root into slot 0, casts them into the base fields and marks a full rebind.
 * executeBindings then only clears the dirty flag, so no view values are set here.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;

public class FragmentDocumentValidationBottomSheetCcBindingImpl extends FragmentDocumentValidationBottomSheetCcBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.sliding_bar, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.nv_register, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imageViewDocument, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.title_document_validation, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.description_document_validation, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.custom_edit_text_name, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.custom_edit_text_lastname, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.custom_edit_text_document_number, 8);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.btn_accept, 9);
    }
    /**
     * The start value of -1 keeps hasPendingBindings true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public FragmentDocumentValidationBottomSheetCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root, and slots 1 to 9 are the ids put in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentValidationBottomSheetCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which matches an onFieldChange that never reacts.
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FAButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[8]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[7]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[6]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.welderel.uidesignsystem.components.TextViewLatoBold) bindings[4]
            );
        // Clears the root's tag before setRootTag tags root with this binding.
        this.cmrQuotaBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full rebind, and no other bit is used.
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
        // Returns true for any variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, after which hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
