/*
 * Concrete binding for the card-steps bottom sheet. The layout has no variables or observed
 * fields, so mDirtyFlags only records whether a full rebind was asked for. The public constructor
 * maps the root's view tree into a seven-slot array, root in slot 0 and the six id'd views in
 * slots 1 to 6. The private constructor then casts those slots into the parent's fields.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;

public class ActivateCardStepsBottomSheetCcBindingImpl extends ActivateCardStepsBottomSheetCcBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 has every bit set, so a fresh instance reports pending bindings until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the indices cast in the private constructor, for example
        // button_launch_ext_debit_card_webview in slot 6 becomes the FAButton field.
        sparseIntArray.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.imageViewPaymentIcon, 3);
        sViewsWithIds.put(R.id.headerTitle, 4);
        sViewsWithIds.put(R.id.steps, 5);
        sViewsWithIds.put(R.id.button_launch_ext_debit_card_webview, 6);
    }

    public ActivateCardStepsBottomSheetCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether -1 at creation or 1 after invalidateAll, counts as
            // pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything.
        return true;
    }

    private ActivateCardStepsBottomSheetCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FAButton) bindings[6], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], (FATextView) bindings[4], (ImageView) bindings[3], (FATextView) bindings[5]);
        // Slot 0, the root ConstraintLayout, is the bottom sheet container field.
        this.bottomSheetContainer.setTag(null);
        setRootTag(root);
        // Runs last so the fields are assigned before the rebind is requested.
        invalidateAll();
    }
}
