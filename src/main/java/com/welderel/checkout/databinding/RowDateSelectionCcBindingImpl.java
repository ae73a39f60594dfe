/*
 * Concrete binding for the date-selection row. mapBindings walks the inflated tree once and places
 * the root ConstraintLayout in slot 0 and the cross-line image, date text and price text in slots
 * 1 to 3. The private constructor then casts those slots into the base-class fields. No variables
 * are bound, so a dirty-flag word that the constructor sets and executeBindings clears is the only
 * state.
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
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public class RowDateSelectionCcBindingImpl extends RowDateSelectionCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, tv_date lands in slot 2 and is cast to TextViewLatoBold, so the view type
        // in the layout must match or the cast throws ClassCastException.
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.imgCrossLine, 1);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_date, 2);
        sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_price, 3);
    }

    public RowDateSelectionCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDateSelectionCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextViewLatoBold) bindings[2]
            , (TextViewLatoRegular) bindings[3]
            );
        // Resets the tag that mapBindings used to find the root border layout.
        this.dateBorder.setTag(null);
        // Makes this binding retrievable from the root view through its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with one bit, so hasPendingBindings stays
                // true until the next pass.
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
        // Returns true for any id and keeps nothing.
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
            // No view is updated, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
