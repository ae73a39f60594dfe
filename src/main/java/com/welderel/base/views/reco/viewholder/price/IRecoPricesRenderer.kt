package com.welderel.base.views.reco.viewholder.price

import com.welderel.base.recommendation.RecommendedProductView

/**
 * Interface for rendering product prices
 */
interface IRecoPricesRenderer {
    fun render(product: RecommendedProductView?)
}
