/*
 * Contract for hiding the sponsored label, or for showing it based on a product's flags.
 */
package com.welderel.base.views.reco.viewholder.sponsored

import com.welderel.base.recommendation.RecommendedProductView

interface IRecoSponsoredRenderer {
    fun hideSponsoredText()
    fun renderSponsoredText(product: RecommendedProductView?)
}
