/*
 * Callbacks for taps on a recommended product and on its add-to-cart button; the product and
 * position may be null.
 */
package com.welderel.base.views.reco

import com.welderel.base.recommendation.RecommendedProductView

interface RecoClickListener {
    fun onRecommendedClicked(
        recommended: RecommendedProductView?,
        position: Int?,
        isSponsoredCarousel: Boolean
    )

    fun onAddToCartBtnClicked(recommended: RecommendedProductView?)
}
