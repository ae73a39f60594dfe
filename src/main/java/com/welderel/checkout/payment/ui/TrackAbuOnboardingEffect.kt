/*
 * Sends the onboarding-shown analytics event for the current card's payment option type; nothing
 * is sent when the card or its type is null.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.runtime.State
import core.mobile.payment.viewstate.Card

fun trackAbuOnboardingEffect(view: PaymentOptionsListFragmentV2, cardWithDelegate: State<Card?>) {
    cardWithDelegate.value?.paymentOptionType?.let { paymentOptionType ->
        view.checkoutPaymentsAnalyticsHelper.trackAbuOnboardingShown(
            paymentOptionType
        )
    }
}
