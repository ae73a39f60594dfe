/*
 * One promotion tag: the image url to show and an id.
 */
package com.solvelia.widget.promotionview

import androidx.annotation.Keep

@Keep
data class PromotionTagsModel(
    val url:String,
    val id:Int
)
