package com.solvelia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.CheckoutOrderSummaryBinding;

/**
 * The checkoutv2_order_summary_view binding that DataBinderMapperImpl builds from the tagged views of the layout. Every
 * view is found by its tag, so viewIds stays empty; the layout has no variables or expressions,
 * so a pass only clears the pending state.
 */
public class CheckoutV2OrderSummaryViewBindingImpl extends CheckoutOrderSummaryBinding {
    @Nullable
    public static final SparseIntArray viewIds = null;

    public long mDirtyFlags = -1;

    public CheckoutV2OrderSummaryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, AppCompatImageView cmrLogoSubtotal, AppCompatImageView cmrLogoTotal, TextView discountTitle, TextView discountValue, TextView discountedShippingCostValue, AppCompatImageView fazilPlusLogo, TextView shippingCostValue, TextView subTotalPriceValue, TextView subTotalTitle, TextView subTotalWithCMRTitle, TextView subTotalWithCMRValue, TextView totalPriceValue, TextView totalTitle, TextView totalWithCMRTitle, TextView totalWithCMRValue) {
        super(bindingComponent, root, cmrLogoSubtotal, cmrLogoTotal, discountTitle, discountValue, discountedShippingCostValue, fazilPlusLogo, shippingCostValue, subTotalPriceValue, subTotalTitle, subTotalWithCMRTitle, subTotalWithCMRValue, totalPriceValue, totalTitle, totalWithCMRTitle, totalWithCMRValue);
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
