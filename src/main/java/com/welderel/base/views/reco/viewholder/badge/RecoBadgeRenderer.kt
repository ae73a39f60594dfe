package com.welderel.base.views.reco.viewholder.badge

import android.view.View
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.datamodels.meatSticker.BadgeType
import com.welderel.base.datamodels.meatSticker.Orientation
import com.welderel.base.datamodels.meatSticker.Sticker
import com.welderel.base.recommendation.RecommendedProductView

/**
 * Renders event-related meat sticker badges on a recommendation card.
 */
internal class RecoBadgeRenderer(
    private val binding: ItemRecommendationCarouselBinding
) : IRecoBadgeRenderer {

    /**
     * Configures the sticker view: visibility, horizontal orientation, and sticker binding.
     */
    override fun renderEventBadge(product: RecommendedProductView?) {
        val stickers = product?.meatStickers ?: emptyList()
        // A null product and an empty list both hide the sticker view.
        binding.stickerView.visibility = if (stickers.isNullOrEmpty()) View.GONE else View.VISIBLE

        if (!stickers.isNullOrEmpty()) {
            val sorted = prioritizeStickers(stickers)
            // Only reached with at least one sticker; when hidden, the view keeps its earlier
            // binding.
            binding.stickerView.bindMeatStickerAndMultiPurposeBadge(
                stickers = sorted,
                isFromReco = true,
                orientationForView = Orientation.HORIZONTAL
            )
        }
    }

    /**
     * Reorders stickers so that JARVIS_EVENT and EVENT_COLLECTION stickers appear first,
     * followed by BESTSELLER stickers, then all remaining stickers in their original order.
     *
     * @param stickers The raw list of stickers to prioritize
     * @return A sorted list with priority stickers first
     */
    private fun prioritizeStickers(stickers: List<Sticker>): List<Sticker> {
        val priorityTypes = setOf(BadgeType.JARVIS_EVENT, BadgeType.EVENT_COLLECTION)
        val bestSellerTypes = setOf(BadgeType.BESTSELLER)

        // sortedWith is stable, so each tier keeps its input order: [other A, BESTSELLER B,
        // JARVIS_EVENT C, EVENT_COLLECTION D] becomes [C, D, B, A].
        return stickers.sortedWith(
            compareBy { sticker ->
                when (sticker.type) {
                    in priorityTypes -> 0
                    in bestSellerTypes -> 1
                    else -> 2
                }
            }
        )
    }
}
