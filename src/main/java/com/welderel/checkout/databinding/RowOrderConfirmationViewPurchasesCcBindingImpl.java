/*
 * Concrete binding for the purchases row. It maps three views with ids into slots, casts them into
 * the superclass fields, and tracks a single dirty bit. Nothing is bound to data: there are no
 * variables and no observed fields, and executeBindings only clears the flags. The dirty bit
 * therefore only tells the framework whether a rebind is pending after invalidateAll.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.R;

public class RowOrderConfirmationViewPurchasesCcBindingImpl extends RowOrderConfirmationViewPurchasesCcBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layout, so there is no include table.
        sIncludes = null;
        // Slot 0 is the root card, which has no entry here. Slots 1 to 3 must match the casts in
        // the private constructor; for example, btnViewPurchases goes to slot 3 and becomes the
        // FAButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_details, 1);
        sViewsWithIds.put(R.id.composeView, 2);
        sViewsWithIds.put(R.id.btnViewPurchases, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;

    public RowOrderConfirmationViewPurchasesCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowOrderConfirmationViewPurchasesCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FAButton) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stands for full invalidation.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no value to push to the views, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
