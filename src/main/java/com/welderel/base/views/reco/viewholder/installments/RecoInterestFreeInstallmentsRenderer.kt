/*
 * Fills a carousel item's installments text with the formatted interest-free installment count, or
 * clears the text when the offer does not apply. Showing it needs a non-null offer, a count above
 * zero and CMR_CREDIT_CARD among the payment methods.
 */
package com.welderel.base.views.reco.viewholder.installments

import com.welderel.base.R
import com.welderel.base.databinding.ItemRecommendationCarouselBinding
import com.welderel.base.recommendation.RecoInstallmentsWithoutInterest

/**
 * Handles rendering of interest-free installments information
 */
class RecoInterestFreeInstallmentsRenderer(
    private val binding: ItemRecommendationCarouselBinding
    ): IRecoInstallmentsRenderer {
    
    /**
     * Read from resources only on first use, then reused for every later render.
     */
    private val installmentsFormatString by lazy {
        binding.root.context.getString(
                R.string.interest_free_installments
        )
    }

    companion object {
        private const val PAYMENT_METHOD_CMR_CREDIT_CARD = "CMR_CREDIT_CARD"
    }
    override fun render(installmentsWithoutInterest: RecoInstallmentsWithoutInterest?) {
        if (shouldShow(installmentsWithoutInterest)) {
            val installments = installmentsWithoutInterest?.recoInstallment ?: 0
            binding.installmentsText.text = String.format(
                installmentsFormatString,
                installments
            )
        } else {
            // Clearing the text here keeps text set by an earlier render from remaining.
            binding.installmentsText.text = null
        }
    }
    
    private fun shouldShow(installmentsWithoutInterest: RecoInstallmentsWithoutInterest?): Boolean {
        return installmentsWithoutInterest != null &&
                (installmentsWithoutInterest.recoInstallment ?: 0) > 0 &&
                installmentsWithoutInterest.recoPaymentsMethods?.contains(PAYMENT_METHOD_CMR_CREDIT_CARD) == true
    }
}
