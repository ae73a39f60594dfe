/*
 * Captures seven arguments for one of two composables and replays them when invoked with a
 * composer and change value. The constructor taking two Function0 callbacks sets kind 0 and feeds
 * the coupon view. The constructor taking two strings, a modifier and a k_2 value sets kind 1 and
 * feeds the image loader. Both constructors fill the same fields, so first and second are cast
 * back to the types their constructor accepted, and the two ints go on in their stored order.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent;

import androidx.compose.ui.Modifier;

import compose.ui.internal.k_2;

import com.welderel.base.views.ComposeImageLoaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CartModelHandler implements Function2 {
    public final boolean flag;
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final String string;
    public final int third;
    public final int fourth;
    // Selects which composable this instance recomposes.
    public final int kind;

    public CartModelHandler(String string, Modifier modifier, String first, k_2 second, boolean flag, int third, int fourth) {
        this.kind = 1;
        this.string = string;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kinds 0 and 1 are ever set, so the default branch serves kind 1.
        switch (this.kind) {
            case 0:
                return CouponViewKt.invokeCouponView((Function0) this.first, (Function0) this.second, this.modifier, this.string, this.flag, this.third, this.fourth, (Composer) composer, ((Number) changed).intValue());
            default:
                return ComposeImageLoaderKt.invokeComposeImageLoader(this.string, this.modifier, (String) this.first, (k_2) this.second, this.flag, this.third, this.fourth, (Composer) composer, ((Number) changed).intValue());
        }
    }

    public CartModelHandler(Function0 first, Function0 second, Modifier modifier, String string, boolean flag, int third, int fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.string = string;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }
}
