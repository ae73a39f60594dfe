/*
 * Holds checkout payment settings as an immutable value: two time zone offsets, alert and bottom
 * sheet configuration, feature flags, a list of new payment options and a nested invoice
 * configuration.
 */
package com.welderel.checkout.cart.model

import com.welderel.base.datamodels.payment.BottomSheetAlertConfig

/**
 * Only the three UI flags default to false; the nullable Boolean flags have no default, so callers
 * must pass them, and null stays distinct from false.
 */
data class PaymentConfig (
    val timeZoneOffset: Int,
    val timeZoneOffsetPimCall: Int,
    val alertConfig: PaymentAlertConfig?,
    val efectyAttentionPlacesURL: String?,
    val displaySeamlessOCP : Boolean = false,
    val displayOcpConsent: Boolean = false,
    val isFavoriteCardUIEnabled: Boolean  = false,
    val bottomSheetAlertConfig:  BottomSheetAlertConfig?,
    val newPaymentOptions:  List<String>?,
    val shouldShowYapeFavCardUIEnabled: Boolean?,
    val shouldShowPagoFavCardUIEnabled: Boolean?,
    val isArgentinaDNIEnabled: Boolean?,
    val paymentInvoiceConfig: PaymentInvoiceConfig?
)
