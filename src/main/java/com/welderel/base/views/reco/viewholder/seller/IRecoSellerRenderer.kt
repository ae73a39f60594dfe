/*
 * Contract for showing a product's seller name and tenant icon.
 */
package com.welderel.base.views.reco.viewholder.seller

import com.welderel.base.recommendation.RecommendedProductView

interface IRecoSellerRenderer {
    fun render(product: RecommendedProductView?)
}
