/*
 * Routes one Kotlin one-argument callback to one of five static helpers on
 * ProductDescriptionActivity. The helper is chosen by the id fixed at construction, so a single
 * class can stand in for several lambdas that all capture the same activity.
 */
package com.solvelia.ui.productdescription;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.shipping.CartSource;

import util.Marker;
import app.address.util.OnceValue;

public final class ProductDescriptionActivityFunction implements Function1 {
    public final int id;
    public final ProductDescriptionActivity activity;

    public ProductDescriptionActivityFunction(ProductDescriptionActivity productDescriptionActivity, int i) {
        this.id = i;
        this.activity = productDescriptionActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts the argument to the type its helper expects, and a wrong type throws
        // ClassCastException. Any id outside 0 to 3, including negative ones, falls to the Marker
        // case.
        switch (this.id) {
            case 0:
                return ProductDescriptionActivity.setComposeCartIconLambda(this.activity, (OnceValue) obj);
            case 1:
                return ProductDescriptionActivity.initViewModelsLambda9(this.activity, (Integer) obj);
            case 2:
                return ProductDescriptionActivity.handleCartSource(this.activity, (CartSource) obj);
            case 3:
                return ProductDescriptionActivity.handlePair(this.activity, (Pair) obj);
            default:
                return ProductDescriptionActivity.observeCartLiveDataLambda(this.activity, (Marker) obj);
        }
    }
}
