package com.welderel.checkout.onepagecheckout

import app.alert.AlertController
import app.alert.AlertDuration
import app.design.AlertVariant
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the "not enough points" warning toast when the canjea ya promotion is available,
 * the user lacks the points for it and the CMR points payment option is enabled.
 */
internal class CanjeaYaToastCollector(
    private val onePageUIData: OnePageUIData,
    private val canjeaYaToastState: AlertController,
    private val fragment: OnePageCheckoutFragment,
) {
    suspend fun show(scope: CoroutineScope) {
        // All three conditions must hold; otherwise the call returns without showing anything.
        if (onePageUIData.paymentData.cmrPointPaymentOption.canjeaPoints.isPromotionAvailable
            && !onePageUIData.paymentData.cmrPointPaymentOption.canjeaPoints.promotionHasEnoughPoints
            && onePageUIData.paymentData.cmrPointPaymentOption.isPaymentOptionEnabled
        ) {
            // Indefinite so the warning stays visible until it is dismissed.
            canjeaYaToastState.show(
                message = fragment.getString(R.string.not_enough_points_for_canjea_ya),
                alertVariant = AlertVariant.WARNING,
                duration = AlertDuration.Indefinite,
                coroutineScope = scope
            )
        }
    }
}
