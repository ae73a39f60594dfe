/*
 * Concrete binding for the partially available alert item. mapBindings fills a six-slot array:
 * slot 0 is the root ConstraintLayout, and slots 1 to 5 are the views listed in sViewsWithIds,
 * which the constructor hands to the superclass. There is no bound variable, so setVariable
 * returns true for any id and executeBindings only clears the dirty flags.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.CheckoutResourceIds;

public class ItemAlertPartiallyAvailableCcBindingImpl extends ItemAlertPartiallyAvailableCcBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array index each view lands in, and the constructor's
        // casts must use the same numbers.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.productImage, 1);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwBrandName, 2);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwProductName, 3);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.lytUnitsAvailable, 4);
        sViewsWithIds.put(CheckoutResourceIds.id.txtVwUnitsAvailable, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAlertPartiallyAvailableCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAlertPartiallyAvailableCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[4],
        // lytUnitsAvailable, comes first, then slots 1, 2, 3 and 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: the flags start at -1, this sets 0x1 during construction, and
                // executeBindings resets them to 0. 0 is the only value for which
                // hasPendingBindings returns false.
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
    public boolean setVariable(int variableId, Object variable) {
          // Returns true for every variableId, so callers are never told an id is unknown.
          return true;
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
