/*
 * Provides no-argument callbacks that capture no state. invoke runs one of five coupon-view bodies
 * picked by kind. Kinds 0 to 3 map to two bodies in each of two singleton holders, and any other
 * value maps to the replace-coupon body.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent;

import kotlin.jvm.functions.Function0;

public final class CouponCallback implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public CouponCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CouponViewKt$3.doNothing();
            case 1:
                return ComposableSingletons$CouponViewKt$3.doNothingElse();
            case 2:
                return ComposableSingletons$CouponViewKt$4.doNothingElse();
            case 3:
                return ComposableSingletons$CouponViewKt$4.doNothing();
            default:
                return ComposableSingletons$ReplaceCouponViewKt$1.doNothing();
        }
    }
}
