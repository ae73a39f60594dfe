/*
 * What PromotionTagsView shows: the list orientation and the tags in order.
 */
package com.solvelia.widget.promotionview

import androidx.annotation.Keep

@Keep
data class PromotionTagsViewData(
    val orientation: Int,
    val listOfPromotion: List<PromotionTagsModel>
)
