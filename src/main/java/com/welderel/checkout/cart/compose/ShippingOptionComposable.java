/*
 * Binds a ShippingOptionType and a Function1 selection callback to one of two shipping
 * bottom-sheet functions and calls it when invoked with a Composer and an Integer. Both
 * constructors take the same three values, and only their order picks the kind: option first gives
 * kind 0 and recomposeShippingBottomSheetContent, callback first gives kind 1 and
 * recomposeShippingOptionSelector. Both branches pass the values in the same order.
 */
package com.welderel.checkout.cart.compose;

import com.welderel.checkout.cart.model.ShippingOptionType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingOptionComposable implements Function2 {
    public final int kind;
    public final ShippingOptionType shippingOption;
    public final Function1 onOptionSelected;
    public final int changedFlags;

    public ShippingOptionComposable(ShippingOptionType selectionOption, Function1 selectionSink, int forwardedFlags) {
        this.kind = 0;
        this.shippingOption = selectionOption;
        this.onOptionSelected = selectionSink;
        this.changedFlags = forwardedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return BottomSheetShippingOptionKt.recomposeShippingBottomSheetContent(this.shippingOption, this.onOptionSelected, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return BottomSheetShippingOptionKt.recomposeShippingOptionSelector(this.shippingOption, this.onOptionSelected, this.changedFlags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }

    public ShippingOptionComposable(Function1 selectionSink, ShippingOptionType selectionOption, int forwardedFlags) {
        this.kind = 1;
        this.onOptionSelected = selectionSink;
        this.shippingOption = selectionOption;
        this.changedFlags = forwardedFlags;
    }
}
