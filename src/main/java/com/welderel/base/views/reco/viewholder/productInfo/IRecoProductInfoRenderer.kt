/*
 * Contract for filling a product's brand and display name views.
 */
package com.welderel.base.views.reco.viewholder.productInfo

import com.welderel.base.recommendation.RecommendedProductView

interface IRecoProductInfoRenderer {
    fun render(product: RecommendedProductView?)
}
