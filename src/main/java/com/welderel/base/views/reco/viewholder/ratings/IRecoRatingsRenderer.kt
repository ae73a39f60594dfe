/*
 * Contract for drawing a product's star rating and review count.
 */
package com.welderel.base.views.reco.viewholder.ratings

import com.welderel.base.recommendation.RecommendedProductView

interface IRecoRatingsRenderer {
    fun render(product: RecommendedProductView?)
}
