package com.solvelia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import databinding.SearchListBinding;

/**
 * The checkoutv2_coupon_view binding that DataBinderMapperImpl builds from the tagged views of the
 * layout. Every view of the layout is found by its tag, so viewIdIndex stays empty; the layout has
 * no variables or expressions, so a pass only clears the pending state.
 */
public class CheckoutV2CouponViewBindingImpl extends SearchListBinding {
    @Nullable
    public static final SparseIntArray viewIdIndex = null;

    public long mDirtyFlags = -1;

    public CheckoutV2CouponViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            TextView addMoreCouponLabel, ConstraintLayout applyCouponConstraintLayout,
            ConstraintLayout couponEmptyConstraintLayout, EditText etEnterCoupon, ImageView ivRemoveError,
            ImageView searchIcon, RecyclerView rvCouponItems, TextView tvApplyCoupon, TextView tvCouponFull,
            TextView tvEnterMoreCouponsLabel) {
        super(bindingComponent, root, addMoreCouponLabel, applyCouponConstraintLayout,
                couponEmptyConstraintLayout, etEnterCoupon, ivRemoveError, searchIcon, rvCouponItems,
                tvApplyCoupon, tvCouponFull, tvEnterMoreCouponsLabel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
