/*
 * Finds the twelve id-bearing views of the customer support layout in one pass over the inflated
 * tree. It maps them to the parent's typed fields and keeps the untagged root in a private field.
 * The layout has no variables or observed fields, so rebinding only clears a single dirty-flag
 * word.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;

public class LayoutCartCustomerSupportCcBindingImpl extends LayoutCartCustomerSupportCcBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each id a slot in the bindings array. With slot 0 reserved for the root, the
        // twelve ids use slots 1 to 12, which is why the array size passed below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.container_need_help, 1);
        sViewsWithIds.put(CheckoutResourceIds.id.view_need_help, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.need_help_icon, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.textView_title_header, 4);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.textView_helpline_text, 5);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.container_return_info, 6);
        sViewsWithIds.put(CheckoutResourceIds.id.view_return_nfo, 7);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.return_info_icon, 8);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_return_info_header, 9);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_contact_details, 10);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_conditions, 11);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.condition_icon, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCartCustomerSupportCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views indexed by those slots. For example, tv_conditions is in
        // slot 11 and becomes the tvConditions field, and condition_icon is in slot 12 and becomes
        // conditionIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCartCustomerSupportCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[11]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[10]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // The root carries no id in the map above, so it is read from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then stores this binding on root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so the first executeBindings pass is scheduled right
        // away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers all pending work, because there are no variables to track
                // individually.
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
            // Clearing the word here makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
