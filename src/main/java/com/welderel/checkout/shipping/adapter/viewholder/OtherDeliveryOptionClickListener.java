/*
 * Click listener that routes a click on an other-delivery option to one of two static view holder
 * handlers, passing the holder, the option and the clicked view. Which handler runs depends only
 * on which constructor built the listener; the two overloads differ just in argument order.
 */
package com.welderel.checkout.shipping.adapter.viewholder;

import android.view.View;

import com.welderel.checkout.shipping.model.ShippingDeliveryOption;

public final class OtherDeliveryOptionClickListener implements View.OnClickListener {
  // Selects which view holder handler runs on click.
  public final int variant;
  public final OtherDeliveryOptionViewHolder holder;
  public final ShippingDeliveryOption option;

  /**
   * Holder-first order sets variant 1, which onClick sends to onOtherOptionSelect.
   */
  public OtherDeliveryOptionClickListener(OtherDeliveryOptionViewHolder otherDeliveryOptionViewHolder, ShippingDeliveryOption shippingDeliveryOption) {
    this.variant = 1;
    this.holder = otherDeliveryOptionViewHolder;
    this.option = shippingDeliveryOption;
  }

  /**
   * Option-first order sets variant 0, which onClick sends to onOtherOptionClick.
   */
  public OtherDeliveryOptionClickListener(ShippingDeliveryOption shippingDeliveryOption, OtherDeliveryOptionViewHolder otherDeliveryOptionViewHolder) {
    this.variant = 0;
    this.option = shippingDeliveryOption;
    this.holder = otherDeliveryOptionViewHolder;
  }

  @Override
  public final void onClick(View view) {
    // Any non-zero variant counts as a select.
    if (this.variant != 0) {
      OtherDeliveryOptionViewHolder.onOtherOptionSelect(this.holder, this.option, view);
    } else {
      OtherDeliveryOptionViewHolder.onOtherOptionClick(this.holder, this.option, view);
    }
  }
}
