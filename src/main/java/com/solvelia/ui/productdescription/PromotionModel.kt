/*
 * Promotion label data: display name, colors and campaign; nullable fields default to empty
 * strings.
 */
package com.solvelia.ui.productdescription

import androidx.annotation.Keep

@Keep
data class PromotionModel(
    val displayName: String? = "",
    val bgColor: String? = "",
    val textColor: String? = "",
    val campaignName: String? = ""
)
