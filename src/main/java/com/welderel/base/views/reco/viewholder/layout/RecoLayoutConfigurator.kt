/*
 * Sets the visibility of a carousel item's rating views and interest-free installments layout from
 * the product and grid config held in a view holder state. A null list of visible fields counts as
 * every field being visible. A field left out of a non-null list leaves its views as they are. The
 * installments rule matches the one used to fill the installments text, so both agree for the same
 * offer.
 */
package com.welderel.base.views.reco.viewholder.layout

import android.view.View
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.recommendation.GridViewConfig
import com.welderel.base.recommendation.RecoInstallmentsWithoutInterest
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.views.reco.viewholder.RecoViewHolderState

/**
 * Handles layout configuration based on viewholder state
 */
class RecoLayoutConfigurator(
    private val binding: ItemRecommendationCarouselBinding
    ) {
    
    companion object {
        private const val PAYMENT_METHOD_CMR_CREDIT_CARD = "CMR_CREDIT_CARD"
    }
    
    /**
     * Configure visibility of elements based on state
     */
    fun configureVisibility(state: RecoViewHolderState) {
        val product = state.product
        val gridViewConfig = state.gridViewConfig
        
        // Configure rating visibility
        configureRatingVisibility(product, gridViewConfig)

        // The two steps change separate views, so their order does not matter.
        configureInstallmentsWithoutInterest(product, gridViewConfig)
    }
    
    /**
     * Configure rating-related views visibility
     */
    private fun configureRatingVisibility(
        product: RecommendedProductView?,
        gridViewConfig: GridViewConfig?
    ) {
        val visibleFields = gridViewConfig?.visibleFields
        if(visibleFields == null || visibleFields.contains("ratings")) {
            // Only a rating that converts to 0f hides the views; a null product or rating makes
            // this false, so a rating of 4.5 or a null rating leaves all three visible.
            val isRatingZero = product?.rating?.toFloat() == 0f
            with(binding) {
                ratingBar.visibility = if (isRatingZero) View.GONE else View.VISIBLE

                totalRatingCountText.visibility = if (isRatingZero) View.GONE else View.VISIBLE

                totalReviewCountText.visibility = if (isRatingZero) View.GONE else View.VISIBLE
            }
        }
    }

    private fun configureInstallmentsWithoutInterest(
        product: RecommendedProductView?,
        gridViewConfig: GridViewConfig?
    ) {
        val visibleFields = gridViewConfig?.visibleFields
        // The layout is left untouched when the field is not among the visible ones
        if (visibleFields != null && !visibleFields.contains("interestFreeInstallments")) {
            return
        }
        val showInstallmentsWithoutInterest =
            showInstallmentsWithoutInterest(
                product?.installmentsWithoutInterest
            )

        with(binding) {
            installmentsWithoutInterestLayout.visibility =
                if (showInstallmentsWithoutInterest) View.VISIBLE else View.GONE
        }
    }
    
    private fun showInstallmentsWithoutInterest(
        installmentsWithoutInterest: RecoInstallmentsWithoutInterest?
    ): Boolean {
        // For example, 3 installments with methods [CMR_CREDIT_CARD] shows the layout, while 0
        // installments, a null count or any list without that method hides it.
        return (installmentsWithoutInterest != null &&
                installmentsWithoutInterest.recoPaymentsMethods?.contains(PAYMENT_METHOD_CMR_CREDIT_CARD) == true &&
                (installmentsWithoutInterest.recoInstallment ?: 0) > 0)
    }
}
