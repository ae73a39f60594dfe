/*
 * Holds the arguments of a header composable so that it can be called later as a Function2 of
 * Composer and change flags. The constructor overload fixes kind: the overload that takes
 * backgroundColor first sets 0, and the one that takes a Modifier first sets 1. Both overloads
 * fill the same fields. invoke passes those fields in one order to whichever header function kind
 * selects, appends the Composer and the changed int it received, and returns that function's
 * result.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.discount;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.base.checkoutSummary.presentation.compose.products.ProductsViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DiscountsViewInvoker implements Function2 {
    public final int backgroundColor;
    public final Function1 action;
    public final Modifier modifier;
    public final int horizontalPadding;
    public final String price;
    public final boolean itemCount;
    // 0 renders the discount header, 1 the product header.
    public final int kind;
    public final boolean isExpanded;
    public final int flags;

    public DiscountsViewInvoker(int backgroundColor, String price, boolean itemCount, boolean isExpanded, Function1 action, Modifier modifier, int horizontalPadding, int flags) {
        this.kind = 0;
        this.backgroundColor = backgroundColor;
        this.price = price;
        this.itemCount = itemCount;
        this.isExpanded = isExpanded;
        this.action = action;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // kind is final and set only by the constructors, so one instance always renders the same
        // header; any value besides 0 takes the default branch.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    // p1 must be a non-null Integer; unboxing null throws NullPointerException and
                    // another type throws ClassCastException.
                    int changed = (Integer) p1;
                    return DiscountsViewKt.discountHeaderContent(backgroundColor, price, itemCount, isExpanded, action, modifier, horizontalPadding, flags, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    return ProductsViewKt.invokeProductHeader(backgroundColor, price, itemCount, isExpanded, action, modifier, horizontalPadding, flags, composer, changed);
                }
        }
    }

    public DiscountsViewInvoker(Modifier modifier, int backgroundColor, String price, boolean itemCount, boolean isExpanded, Function1 action, int horizontalPadding, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.price = price;
        this.itemCount = itemCount;
        this.isExpanded = isExpanded;
        this.action = action;
        this.horizontalPadding = horizontalPadding;
        this.flags = flags;
    }
}
