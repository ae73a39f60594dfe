/*
 * Kotlin no-argument function that, when invoked, passes its stored view holder and promotion
 * description to one of two static callbacks and returns what that callback returns. Variant 0
 * selects the expanded-message callback; any other value selects the collapsed one.
 */
package com.welderel.checkout.shipping.adapter.storepickup;

import com.welderel.checkout.shipping.model.PromotionDescription;

import kotlin.jvm.functions.Function0;

public final class PromotionCouponCcFunction implements Function0 {
  // Selects which view holder callback runs on invoke.
  public final int variant;
  public final PromotionCouponCcViewHolder holder;
  public final PromotionDescription description;

  public PromotionCouponCcFunction(PromotionCouponCcViewHolder promotionCouponCcViewHolder, PromotionDescription promotionDescription, int i) {
    this.variant = i;
    this.holder = promotionCouponCcViewHolder;
    this.description = promotionDescription;
  }

  @Override
  public final Object invoke() {
    // The result is typed Object because Function0 is implemented here without a type argument.
    switch (this.variant) {
      case 0:
        return PromotionCouponCcViewHolder.showExpandedMessageCallback(this.holder, this.description);
      default:
        return PromotionCouponCcViewHolder.showCollapsedMessageCallback(this.holder, this.description);
    }
  }
}
