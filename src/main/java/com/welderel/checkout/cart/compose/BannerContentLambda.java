/*
 * Holds a String and a forwarded int and, when invoked with a Composer and an Integer, passes all
 * four values to one of two banner functions chosen by kind.
 */
package com.welderel.checkout.cart.compose;

import kotlin.jvm.functions.Function2;

public final class BannerContentLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int changedFlags;

    public BannerContentLambda(String text, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 selects CanjeaYaBannerKt.invokeBanner; any other value, not only 1, selects the
        // Yape banner.
        switch (this.kind) {
            case 0:
                return CanjeaYaBannerKt.invokeBanner(this.text, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return YapeBannerKt.invokeYapeBanner(this.text, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
