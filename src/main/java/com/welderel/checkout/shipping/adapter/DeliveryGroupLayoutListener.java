/*
 * Global layout callback that forwards each layout pass to one of two static view holder methods,
 * chosen once by the integer given to the constructor.
 */
package com.welderel.checkout.shipping.adapter;

import android.view.ViewTreeObserver;

import com.welderel.checkout.shipping.adapter.multiplegroup.SplitDeliveryGroupViewHolder;

public final class DeliveryGroupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  // Selects which view holder callback runs on layout.
  public final int variant;

  public DeliveryGroupLayoutListener(int i) {
    this.variant = i;
  }

  @Override
  public final void onGlobalLayout() {
    // Only 0 reaches the group view holder; every other value, negatives included, falls to the
    // default branch.
    switch (this.variant) {
      default:
        SplitDeliveryGroupViewHolder.noOpInitDeliveryOptions();
        return;
      case 0:
        DeliveryOptionsGroupAdapter.DeliveryOptionsGroupViewHolder.runEmptyAction();
        return;
    }
  }
}
