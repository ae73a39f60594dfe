/*
 * Wraps one of four Kotlin view functions behind a two-argument callback. All four take a
 * modifier, a text, two int flags, an n_2 value and an int. The constructor captures the first
 * four values. Each invoke casts its first argument to n_2, unboxes the second to an int and
 * forwards all six. The final field selector picks the target once, so a given instance always
 * calls the same function.
 */
package com.welderel.base.views.reco.compose;

import F0.r_2;

import com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent.CouponViewKt;
import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.PaymentPriceViewKt;
import com.welderel.checkout.payment.ui.compose.common.GiftCardKt;

import kotlin.jvm.functions.Function2;

import s0.n_2;

public final class RecoCouponLambda implements Function2 {
    public final int selector;
    public final r_2 modifier;
    public final String text;
    public final int changed;
    public final int defaults;

    public RecoCouponLambda(r_2 modifier, String text, int changed, int defaults, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Selector 0 reaches the availability label, 1 the coupon text and 2 the payment price view.
     * Any other value, such as 3 or -1, falls to the gift card number. A non-Integer or null
     * second argument throws in the cast or unboxing before any target runs.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                n_2 composer = (n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return RecoAvailabilityLabelsKt.recomposeAvailabilityLabel(this.modifier, this.text, this.changed, this.defaults, composer, intValue);
            case 1:
                n_2 composer2 = (n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CouponViewKt.invokeCouponText(this.modifier, this.text, this.changed, this.defaults, composer2, intValue2);
            case 2:
                n_2 composer3 = (n_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return PaymentPriceViewKt.invokePaymentPriceView(this.modifier, this.text, this.changed, this.defaults, composer3, intValue3);
            default:
                n_2 composer4 = (n_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return GiftCardKt.invokeGiftCardNumber(this.modifier, this.text, this.changed, this.defaults, composer4, intValue4);
        }
    }

    /**
     * Sets the same five fields as the first constructor, with only the order of text and modifier
     * swapped in the parameter list.
     */
    public RecoCouponLambda(String text, r_2 modifier, int changed, int defaults, int selector) {
        this.selector = selector;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
