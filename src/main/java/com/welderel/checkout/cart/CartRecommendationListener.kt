/*
 * Callback for reporting which recommended products of a named carousel widget have become
 * visible.
 */
package com.welderel.checkout.cart

import com.welderel.base.recommendation.RecommendedProductView

interface CartRecommendationListener {
    fun onSkuIdListVisible(recommendedWidgetName:String, visibleProductCarouselList: MutableSet<RecommendedProductView>, itemPosition: Int)
}
