/*
 * Connects the cart summary layout to its binding, which holds no variables, so no expression ever
 * writes into its views. The public constructor has mapBindings walk the tree into 22 slots: the
 * root LinearLayout goes in slot 0 and the 21 views with ids go at the indexes fixed in
 * sViewsWithIds. The private constructor then casts each slot into the base class's fields. The
 * root is kept only in the private mboundView0 field because the base class has no field for it.
 * Rebind requests go through the dirty flag, which executeBindings simply clears.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutProductCartSummaryCcBindingImpl extends LayoutProductCartSummaryCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Adding a view with an id needs three matching changes: a new index here, a larger slot
        // count passed to mapBindings, and the argument in the private constructor.
        sViewsWithIds.put(R.id.ll_payment_summary, 1);
        sViewsWithIds.put(R.id.cl_sub_total, 2);
        sViewsWithIds.put(R.id.tv_sub_total, 3);
        sViewsWithIds.put(R.id.tv_sub_total_amount, 4);
        sViewsWithIds.put(R.id.default_layout, 5);
        sViewsWithIds.put(R.id.cl_total_delivery_layout, 6);
        sViewsWithIds.put(R.id.tv_delivery_total, 7);
        sViewsWithIds.put(R.id.tv_total_delivery_amount, 8);
        sViewsWithIds.put(R.id.cl_discount_layout, 9);
        sViewsWithIds.put(R.id.tv_delivery_discount_title, 10);
        sViewsWithIds.put(R.id.tv_delivery_discount_amount, 11);
        sViewsWithIds.put(R.id.divider_cl_entregas_layout, 12);
        sViewsWithIds.put(R.id.coupon_discount_layout, 13);
        sViewsWithIds.put(R.id.divider_coupon_discount_layout, 14);
        sViewsWithIds.put(R.id.cl_total_layout, 15);
        sViewsWithIds.put(R.id.tv_total, 16);
        sViewsWithIds.put(R.id.tv_total_amount, 17);
        sViewsWithIds.put(R.id.cl_total_cmr_layout, 18);
        sViewsWithIds.put(R.id.tv_total_con_cmr, 19);
        sViewsWithIds.put(R.id.tv_total_con_cmr_amount, 20);
        sViewsWithIds.put(R.id.iv_total_con_cmr, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutProductCartSummaryCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutProductCartSummaryCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot whose id matches that base parameter. For example,
        // tv_total_amount maps to 17, so bindings[17] becomes tvTotalAmount, the eighteenth view
        // argument after the count.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[5]
            , (View) bindings[12]
            , (View) bindings[14]
            , (AppCompatImageView) bindings[21]
            , (LinearLayout) bindings[1]
            , (FATextView) bindings[11]
            , (FATextView) bindings[10]
            , (FATextView) bindings[7]
            , (FATextView) bindings[3]
            , (FATextView) bindings[4]
            , (FATextView) bindings[16]
            , (FATextView) bindings[17]
            , (FATextView) bindings[19]
            , (FATextView) bindings[20]
            , (FATextView) bindings[8]
            );
        // Slot 0 holds the root, which the base class does not expose, so this subclass keeps its
        // own reference to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. This call
        // lowers it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
