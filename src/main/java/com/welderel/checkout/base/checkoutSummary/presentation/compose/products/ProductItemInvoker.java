/*
 * Captures a modifier, a cart product item, a price and a height so that one of two product views
 * can be rendered later as a Function2 of Composer and change flags. The kind given to the
 * constructor picks the target composable. invoke hands that composable the four stored values,
 * then the Composer and the changed int, and returns its result.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.products;

import androidx.compose.ui.Modifier;

import core.mobile.cart.model.CartProductItem;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ProductItemInvoker implements Function2 {
    public final Modifier modifier;
    public final int currentPrice;
    public final CartProductItem productsItem;
    public final int height;
    // 0 renders the additional services, otherwise the product price.
    public final int kind;

    public ProductItemInvoker(Modifier modifier, CartProductItem productsItem, int currentPrice, int height, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.productsItem = productsItem;
        this.currentPrice = currentPrice;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only 0 selects the additional services view; every other kind, including negative ones,
        // renders the price view.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    return AdditionalServicesViewKt.AdditionalServicesViewLambda(modifier, productsItem, currentPrice, height, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    return ProductPriceViewKt.invokeProductPriceView(modifier, productsItem, currentPrice, height, composer, changed);
                }
        }
    }
}
