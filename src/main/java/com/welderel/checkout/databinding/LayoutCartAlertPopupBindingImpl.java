/*
 * Builds the alert popup binding by looking up each view of the inflated tree by id, handing the
 * views to the parent constructor in its parameter order, and then tracking pending work in one
 * dirty-flag word. The layout has no variables and no observed fields. A rebind pass therefore
 * only clears that word and leaves every view as inflated.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;

public class LayoutCartAlertPopupBindingImpl extends LayoutCartAlertPopupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The value of each entry is the slot that mapBindings fills in the bindings array. Slot 0
        // is kept for the root, so the seven ids take slots 1 to 7, and the array size passed
        // below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.headerVw, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgClose, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.popUpIcon, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvPopUpTitle, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tvPopUpDescription, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.btnAccept, 6);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.cartIdView, 7);
    }

    public LayoutCartAlertPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the views indexed by those slots.
        // For example, the view with id btnAccept ends up in slot 6 and becomes the btnAccept
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCartAlertPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FAButton) bindings[6]
            , (com.welderel.uidesignsystem.components.TextViewLatoSemiBold) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // setRootTag then stores this binding on root, so a later bind on the same view can find
        // it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Any nonzero value makes
                // hasPendingBindings return true.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word here is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
