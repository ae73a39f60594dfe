/*
 * Cart list row holding recommendation widgets plus a mutable visible position that starts at 0.
 */
package com.welderel.checkout.cart.model.viewtype

import com.welderel.base.recommendation.RecommendWidgets

data class RecoProductView(
    val recoWidgets: RecommendWidgets,
    var currentVisiblePosition: Int = 0
) : CartViewType {
    override fun type() = CartViewType.Type.RECO_PRODUCT_VIEW
}
