/*
 * Click listener that routes a home-delivery option click to one of two static view holder
 * handlers, passing the holder, the option and the clicked view. Which handler runs depends only
 * on which constructor built the listener; the two overloads differ just in argument order.
 */
package com.welderel.checkout.shipping.adapter.viewholder;

import android.view.View;

import com.welderel.checkout.shipping.model.ShippingDeliveryOption;

public final class HomeDeliveryOptionClickListener implements View.OnClickListener {
  // Selects which view holder handler runs on click.
  public final int variant;
  public final HomeDeliveryOptionViewHolderSlot holder;
  public final ShippingDeliveryOption option;

  /**
   * Holder-first order sets variant 1, which onClick sends to onHomeOptionSelect.
   */
  public HomeDeliveryOptionClickListener(HomeDeliveryOptionViewHolderSlot homeDeliveryOptionViewHolderSlot, ShippingDeliveryOption shippingDeliveryOption) {
    this.variant = 1;
    this.holder = homeDeliveryOptionViewHolderSlot;
    this.option = shippingDeliveryOption;
  }

  /**
   * Option-first order sets variant 0, which onClick sends to onHomeOptionClick.
   */
  public HomeDeliveryOptionClickListener(ShippingDeliveryOption shippingDeliveryOption, HomeDeliveryOptionViewHolderSlot homeDeliveryOptionViewHolderSlot) {
    this.variant = 0;
    this.option = shippingDeliveryOption;
    this.holder = homeDeliveryOptionViewHolderSlot;
  }

  @Override
  public final void onClick(View view) {
    // Any non-zero variant counts as a select.
    if (this.variant != 0) {
      HomeDeliveryOptionViewHolderSlot.onHomeOptionSelect(this.holder, this.option, view);
    } else {
      HomeDeliveryOptionViewHolderSlot.onHomeOptionClick(this.holder, this.option, view);
    }
  }
}
