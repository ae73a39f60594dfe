package com.welderel.base.views.reco.viewholder

import com.welderel.base.recommendation.GridViewConfig
import com.welderel.base.recommendation.RecommendedProductView

/**
 * Immutable UI rendering state for a single recommendation card.
 *
 * Bundles the product model, adapter position, layout type and grid-specific
 * configuration. All derived properties are computed from these raw fields.
 */
data class RecoViewHolderState(
    val product: RecommendedProductView?,
    val position: Int = 0,
    val layoutType: String = "",
    val gridViewConfig: GridViewConfig?,
    val sponsoredWidget: Boolean = false,
    val recoBtnText: String = "",
    val imgUrl: String = "",
    val showUniqueOpportunityIcon: Boolean = false
) {
    /**
     * Trimmed and lowercased before comparing, so " PDP_List " also counts as the grid layout.
     */
    val isGridLayout: Boolean get() = layoutType.trim().lowercase() == "pdp_list"
    /**
     * The per-card sponsored label shows only when the whole widget is not sponsored; a null
     * product never shows it.
     */
    val shouldShowSponsoredText: Boolean get() = !sponsoredWidget && product?.isSponsored == true
    val hasDiscountBadge: Boolean get() = product?.discountBadge?.label?.isNotEmpty() == true
    val hasRating: Boolean get() = product?.rating?.toFloat()?.let { it != 0f } == true
    val hasMeatStickers: Boolean get() = !product?.meatStickers.isNullOrEmpty()
    val shouldShowAddToCartButton: Boolean get() = recoBtnText.isNotEmpty()
}
