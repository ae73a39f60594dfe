package com.welderel.base.views.reco.viewholder.badge

import com.welderel.base.recommendation.RecommendedProductView

/**
 * Responsible for rendering event-related meat sticker badges on a recommendation card.
 */
interface IRecoBadgeRenderer {
    /**
     * Sets up the sticker view: visibility, horizontal orientation, and sticker binding.
     * Handles null/empty sticker list by hiding the sticker container.
     *
     * @param product The product whose meat stickers are rendered, or null
     */
    fun renderEventBadge(product: RecommendedProductView?)
}
