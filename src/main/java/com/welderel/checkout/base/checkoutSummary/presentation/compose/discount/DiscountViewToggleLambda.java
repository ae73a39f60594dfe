/*
 * Captures a flag and a callback so that a later Boolean argument can be passed with both to
 * DiscountsViewKt$DiscountView$1.onExpandedChange; that call's result is returned, and a null
 * argument fails on unboxing.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.discount;

import kotlin.jvm.functions.Function1;

public final class DiscountViewToggleLambda implements Function1 {
    public final boolean setExpanded;
    public final Function1 valueParam;

    public DiscountViewToggleLambda(Function1 valueParam, boolean setExpanded) {
        this.setExpanded = setExpanded;
        this.valueParam = valueParam;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean it = (Boolean) p0;
        return DiscountsViewKt$DiscountView$1.onExpandedChange(setExpanded, valueParam, it);
    }
}
