/*
 * Routes clicks from a CheckoutCouponView to one of its five static handlers, chosen by the index
 * passed at construction, so one listener type serves several buttons.
 */
package com.solvelia.checkoutv2.presentation.component;

import android.view.View;

public final class CouponClickListener implements View.OnClickListener {
  public final int classId;
  public final CheckoutCouponView couponView;

  public CouponClickListener(CheckoutCouponView checkoutCouponView, int i) {
    this.classId = i;
    this.couponView = checkoutCouponView;
  }

  @Override 
  public final void onClick(View view) {
    // Indices 0 to 3 pick named handlers; any other value, negative included, falls to
    // handleRemoveErrorClick.
    switch (this.classId) {
      case 0:
        CheckoutCouponView.handleEnterCouponClick(this.couponView, view);
        return;
      case 1:
        CheckoutCouponView.handleEnterMoreCouponsClick(this.couponView, view);
        return;
      case 2:
        CheckoutCouponView.handleAddMoreCouponClick(this.couponView, view);
        return;
      case 3:
        CheckoutCouponView.handleAddMoreCouponLabelClick(this.couponView, view);
        return;
      default:
        CheckoutCouponView.handleRemoveErrorClick(this.couponView, view);
        return;
    }
  }
}
