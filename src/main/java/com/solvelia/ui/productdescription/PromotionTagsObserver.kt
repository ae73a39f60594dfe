package com.solvelia.ui.productdescription

import com.solvelia.ui.productdescription.model.PdpCarouselModel
import com.solvelia.widget.promotionview.PromotionTagsViewData

/**
 * Each call adds to promotionsData rather than replacing its contents.
 */
internal class PromotionTagsObserver(private val pdpCarouselModel: PdpCarouselModel) :
    (PromotionTagsViewData) -> Unit {
    override fun invoke(promo: PromotionTagsViewData) {
        pdpCarouselModel.promotionsData.add(promo)
    }
}
