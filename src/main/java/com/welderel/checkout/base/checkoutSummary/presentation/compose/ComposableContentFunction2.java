/*
 * Holds the arguments of a composable that takes two strings and a Modifier, so the composable can
 * be called again on recomposition with a fresh Composer. invoke receives the Composer and an
 * Integer flags value. It forwards them, along with the captured fields, to the discounted price
 * content, the delivery detail label with hover icon, or the image loader.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.base.views.ComposeImageLoaderKt;
import com.welderel.checkout.onepagecheckout.shippingcomponent.DeliveryDetailKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Recomposition lambda for composables taking two strings and a modifier, selected by kind.
public final class ComposableContentFunction2 implements Function2 {
    public final int kind;
    public final String first;
    public final String second;
    public final Modifier modifier;
    /**
     * changed and defaultMask are passed to the target untouched; this class never inspects them.
     */
    public final int changed;
    public final int defaultMask;

    public ComposableContentFunction2(String first, String second, Modifier modifier, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Kinds 0 and 1 name specific targets, and every other kind, negatives included, falls to
        // the image loader. The second argument is unboxed from Integer in each branch, so a null
        // there throws NullPointerException.
        switch (this.kind) {
            case 0:
                return DiscountedPriceViewKt.ComposableContent$lambda$4(this.first, this.second, this.modifier, this.changed, this.defaultMask, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return DeliveryDetailKt.LabelHoverIcon$lambda$3(this.first, this.second, this.modifier, this.changed, this.defaultMask, (Composer) composer, ((Integer) flags).intValue());
            default:
                return ComposeImageLoaderKt.ComposeImageLoader$lambda$4(this.first, this.second, this.modifier, this.changed, this.defaultMask, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
