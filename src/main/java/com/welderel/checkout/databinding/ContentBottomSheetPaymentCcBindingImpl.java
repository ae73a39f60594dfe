/*
 * Concrete binding for the payment bottom-sheet layout. mapBindings fills a six-slot array from
 * the root (slot 0) and the five ids registered in the static block. The constructor casts those
 * slots into the parent's fields. The binding holds no variables or observed fields, so the dirty
 * flag only records whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;

public class ContentBottomSheetPaymentCcBindingImpl extends ContentBottomSheetPaymentCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are assigned here and slot 0 is the root, which gives the array size of 6
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bottom_sheet_controller, 1);
        sViewsWithIds.put(R.id.cl_expanded_info_layout, 2);
        sViewsWithIds.put(R.id.tv_order_summary, 3);
        sViewsWithIds.put(R.id.tv_order_quantity, 4);
        sViewsWithIds.put(R.id.recyclerviewProducts, 5);
    }

    /**
     * All bits start set, so the binding stays dirty until the constructor's invalidateAll sets
     * the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContentBottomSheetPaymentCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentBottomSheetPaymentCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. For example, bindings[5]
        // (recyclerviewProducts) is the fourth view and bindings[3] is the last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (FARecyclerView) bindings[5]
            , (FATextView) bindings[4]
            , (FATextView) bindings[3]
            );
        // bindings[0] is the root LinearLayout. Its tag is cleared, and setRootTag then stores
        // this binding there for later bind calls.
        this.bottomSheetPaymentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only clears the flag.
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
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
