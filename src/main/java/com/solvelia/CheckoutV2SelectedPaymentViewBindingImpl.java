package com.solvelia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.LoadingStateBinding;

/**
 * The checkoutv2_selected_payment_view binding that DataBinderMapperImpl builds from the tagged views of the layout. Every
 * view is found by its tag, so viewIdMap stays empty; the layout has no variables or expressions,
 * so a pass only clears the pending state.
 */
public class CheckoutV2SelectedPaymentViewBindingImpl extends LoadingStateBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public long mDirtyFlags = -1;

    public CheckoutV2SelectedPaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, TextView titleText, ImageView cmrPaymentLogo, TextView cmrPriceLabelWelderel, ConstraintLayout noPaymentMethodSelectedView, TextView regularPriceLabel, TextView selectedCODTitle, ImageView badgeImage, ConstraintLayout selectedPaymentOptionView, TextView selectedPaymentSubtitle, TextView selectedPaymentTitle, ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, root, titleText, cmrPaymentLogo, cmrPriceLabelWelderel, noPaymentMethodSelectedView, regularPriceLabel, selectedCODTitle, badgeImage, selectedPaymentOptionView, selectedPaymentSubtitle, selectedPaymentTitle, shimmerFrameLayout);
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
