/*
 * Controls the sponsored label: hideSponsoredText always removes it, and renderSponsoredText shows
 * it only when either sponsored flag is true.
 */
package com.welderel.base.views.reco.viewholder.sponsored

import android.view.View
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.recommendation.RecommendedProductView

class RecoSponsoredRenderer(
    private val binding: ItemRecommendationCarouselBinding,
) : IRecoSponsoredRenderer {

    override fun hideSponsoredText() {
        binding.textSponsored.visibility = View.GONE
    }

    override fun renderSponsoredText(product: RecommendedProductView?) {
        binding.textSponsored.visibility =
            if ((product?.isMabayaSponsored == true) || (product?.isSponsored == true)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
