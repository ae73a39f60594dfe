/*
 * Pushes the PromotionTagsViewData it is invoked with into the PdpCarouselModel given at
 * construction, so it can serve wherever a one-argument callback is expected.
 */
package com.solvelia.ui.productdescription

import com.solvelia.ui.productdescription.model.PdpCarouselModel
import com.solvelia.widget.promotionview.PromotionTagsViewData

/**
 * Each call replaces the promotion held in promotionsData.
 */
internal class PromotionTagsObserver(private val pdpCarouselModel: PdpCarouselModel) :
    (PromotionTagsViewData) -> Unit {
    override fun invoke(promo: PromotionTagsViewData) {
        pdpCarouselModel.promotionsData.set(promo)
    }
}
