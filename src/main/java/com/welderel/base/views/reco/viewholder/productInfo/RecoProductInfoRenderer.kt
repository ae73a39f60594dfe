/*
 * Writes a product's brand and display name into the carousel item binding. Hidden views are
 * skipped and keep their old text, while a null product sets both visible texts to null.
 */
package com.welderel.base.views.reco.viewholder.productInfo

import androidx.core.view.isVisible
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.recommendation.RecommendedProductView

class RecoProductInfoRenderer(
    private val binding: ItemRecommendationCarouselBinding,
) : IRecoProductInfoRenderer {

    override fun render(product: RecommendedProductView?) {
        if (binding.brandText.isVisible) {
            binding.brandText.text = product?.brandName
        }

        if (binding.productName.isVisible) {
            binding.productName.text = product?.displayName
        }
    }
}
