/*
 * Wraps one stored callback as a no-argument function. invoke hands the callback to one of three
 * coupon bodies picked by kind: 0 for the clicked body, 1 for the cleared body and any other value
 * for the replace-coupon click callback.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent;

import kotlin.jvm.functions.Function0;

public final class AddToCartRetry implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function0 $changed;

    public AddToCartRetry(int kind, Function0 changed) {
        this.kind = kind;
        this.$changed = changed;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CouponViewKt$CouponView$1.runCouponClicked(this.$changed);
            case 1:
                return CouponViewKt$CouponView$1.runCouponCleared(this.$changed);
            default:
                return ReplaceCouponViewKt$ReplaceCouponView$1.invokeCouponClickCallback(this.$changed);
        }
    }
}
