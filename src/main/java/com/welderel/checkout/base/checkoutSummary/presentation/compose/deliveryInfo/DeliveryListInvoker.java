/*
 * Packs a list, a Modifier and a kind code into one Function1 so that one lambda class can build
 * three different list contents. When invoked, the argument is cast to x_2 and passed, with the
 * stored list and modifier, to the builder that kind picks. That builder's return value is
 * returned unchanged. An argument of another type fails the cast with ClassCastException.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo;

import androidx.compose.ui.Modifier;

import app.core.x_2;

import com.welderel.checkout.base.checkoutSummary.presentation.compose.discount.DiscountsListViewKt;
import com.welderel.checkout.base.checkoutSummary.presentation.compose.products.ProductsListViewKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeliveryListInvoker implements Function1 {
    // Selects which list content is built: 0 delivery options, 1 discounts, otherwise products.
    public final int kind;
    public final List items;
    public final Modifier modifier;

    public DeliveryListInvoker(List items, Modifier modifier, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any kind other than 0 or 1, including negative values, falls through to the products
        // builder, so a new kind needs its own case here.
        switch (kind) {
            case 0:
                {
                    Modifier modifier = this.modifier;
                    x_2 scope = (x_2) p0;
                    return DeliveryOptionsListViewKt.invokeDeliveryOptionListLazyRowContent(items, modifier, scope);
                }
            case 1:
                {
                    Modifier modifier = this.modifier;
                    x_2 scope = (x_2) p0;
                    return DiscountsListViewKt.addDiscountItems(items, modifier, scope);
                }
            default:
                {
                    Modifier modifier = this.modifier;
                    x_2 scope = (x_2) p0;
                    return ProductsListViewKt.invokeProductsListLazyRowContent(items, modifier, scope);
                }
        }
    }
}
