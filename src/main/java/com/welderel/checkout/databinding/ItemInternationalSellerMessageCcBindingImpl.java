/*
 * Concrete binding for the message item: the constructor maps the inflated tree into three slots,
 * hands slot 1 as the alert icon and slot 2 as the warning text to the base class, and keeps slot
 * 0 as the root. Dirty flags under synchronized(this) track a pending rebind, but executeBindings
 * just zeroes them since the layout has no variables.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

public class ItemInternationalSellerMessageCcBindingImpl extends ItemInternationalSellerMessageCcBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.image_alert_icon, 1);
        // Slots 1 and 2 must match the casts in the private constructor, or the wrong view type
        // would be cast.
        sViewsWithIds.put(CheckoutResourceIds.id.txt_warning_message, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ItemInternationalSellerMessageCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root at slot 0 plus the two id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemInternationalSellerMessageCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FATextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets all flags to 1L and asks for a rebind; the constructor calls this so a
                // fresh binding starts pending.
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
        // Returns true for any id without storing anything.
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
