/*
 * Fills the rating bar, the rating number and the formatted review count for one product. This
 * happens only while the rating bar is visible and a product is given.
 */
package com.welderel.base.views.reco.viewholder.ratings

import androidx.core.view.isVisible
import com.welderel.base.AppResources
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.recommendation.RecommendedProductView

class RecoRatingsRenderer(
    private val binding: ItemRecommendationCarouselBinding,
) : IRecoRatingsRenderer {
    /**
     * Read from resources on the first render and reused by every later call.
     */
    private val reviewsFormatString: String by lazy {
        binding.root.context.getString(AppResources.string.rating_bar_text)
    }

    override fun render(product: RecommendedProductView?) {
        if (binding.ratingBar.isVisible && product != null) {
            val rating = product.rating.toFloat()
            // A zero rating returns before any view is written, so all three views keep the values
            // they already had.
            if (rating == 0f) return
            binding.ratingBar.rating = rating
            binding.totalRatingCountText.text = product.rating.toString()
            binding.totalReviewCountText.text = String.format(
                reviewsFormatString,
                product.totalReviews.toString()
            )
        }
    }
}
