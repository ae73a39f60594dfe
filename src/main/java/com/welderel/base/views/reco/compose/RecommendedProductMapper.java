/*
 * Adapts RecoGridViewModel.offeringIdText to a one-argument callback. An argument that is not a
 * RecommendedProductView throws ClassCastException before the call.
 */
package com.welderel.base.views.reco.compose;

import com.welderel.base.recommendation.RecommendedProductView;

import kotlin.jvm.functions.Function1;

public final class RecommendedProductMapper implements Function1 {
    public final Object invoke(Object obj) {
        return RecoGridViewModel.offeringIdText((RecommendedProductView) obj);
    }
}
