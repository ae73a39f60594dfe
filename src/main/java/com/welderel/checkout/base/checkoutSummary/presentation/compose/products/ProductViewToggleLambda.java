/*
 * Captures a flag and a Function0 click callback, then on each call passes them with the Boolean
 * argument to ProductsViewKt$ProductView$1.onExpandedChange and returns its result.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.products;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductViewToggleLambda implements Function1 {
    public final boolean setExpanded;
    public final Function0 onClick;

    public ProductViewToggleLambda(Function0 onClick, boolean setExpanded) {
        this.setExpanded = setExpanded;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unboxing throws NullPointerException when the argument is null.
        boolean isSelected = (Boolean) p0;
        return ProductsViewKt$ProductView$1.onExpandedChange(setExpanded, onClick, isSelected);
    }
}
