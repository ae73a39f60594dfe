package com.welderel.checkout.payment.ui

import core.mobile.payment.viewstate.DisabledReasonViewState

/** The payment options that are listed apart from the cards (the CMR points block). */
enum class OtherPaymentOptions {
    CMR_PUNTOS
}

/**
 * What the payment options list publishes when the user validates one of the other payment
 * options. shouldNavigate asks the screen to open that option's validation flow; disabledReasons
 * are the reasons the option is shown disabled, when it is.
 */
data class OtherPaymentOptionsSelectedData(
    val paymentOption: OtherPaymentOptions,
    val cmrPuntosVoucherPricePercentageUiState: Any? = null,
    val isCheckoutCreditEnabledForStorePickupOnly: Boolean = false,
    val shouldNavigate: Boolean = false,
    val disabledReasons: List<DisabledReasonViewState> = emptyList(),
    val dontShowCashBackTooltip: Boolean = false,
)
