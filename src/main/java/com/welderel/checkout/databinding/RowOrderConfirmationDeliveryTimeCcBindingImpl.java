/*
 * Concrete binding for the delivery-time row. mapBindings walks the inflated tree once and fills
 * four slots: the root ConstraintLayout in slot 0, and the alert icon and the two text views in
 * slots 1 to 3. The private constructor casts them into the base-class fields. No variables are
 * bound, so the dirty-flag word is the only state.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public class RowOrderConfirmationDeliveryTimeCcBindingImpl extends RowOrderConfirmationDeliveryTimeCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: image_alert_icon goes to 1, txtVwRegularProduct to 2 and
        // txtVwExpProductDialogText to 3.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.image_alert_icon, 1);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwRegularProduct, 2);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwExpProductDialogText, 3);
    }

    public RowOrderConfirmationDeliveryTimeCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowOrderConfirmationDeliveryTimeCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to fit the base parameters. Slot 1 is the icon, slot 0 is
        // orderDetails, slot 3 is the dialog text and slot 2 is the regular-product text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Resets the tag that mapBindings read to find the root layout.
        this.orderDetails.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit, so a pass is still pending
                // until executeBindings runs.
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
        // Accepts any id and stores nothing.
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
            // Clearing the flag is the whole pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
