package com.welderel.base.views.reco.viewholder.installments

import com.welderel.base.recommendation.RecoInstallmentsWithoutInterest

/**
 * Interface for rendering interest-free installments information
 */
interface IRecoInstallmentsRenderer {
    /**
     * Accepts null so a product's missing installment data can be passed directly.
     */
    fun render(installmentsWithoutInterest: RecoInstallmentsWithoutInterest?)
}
