/*
 * Holds a fixed set of on/off switches for checkout behaviour as one immutable value.
 */
package com.welderel.checkout.base.models

/**
 * Seven flags must be passed when building it, and the others default to true or false, so only
 * these need naming. As a data class, copy() can change a single flag.
 */
data class CatalystCheckoutFeatureFlags(
    val shouldShowSaveForLaterInCart: Boolean = true,
    val isSoftLoginFlowEnabled: Boolean,
    val isThirdPartySoftLoginEnabled: Boolean,
    val isCMRPuntosPaymentOptionEnabled: Boolean,
    val isHeavyUserFlowEnabled: Boolean,
    val isCMRPuntosEditPointsEnabled: Boolean,
    val areInstallmentsForced: Boolean,
    val isDocumentValidationEnabled: Boolean = false,
    val isMultipleInstallmentApiEnabled: Boolean = false,
    val isGiftCardAndesFlowEnabled: Boolean = false,
    val showMandatoryConsentsAsDisabled: Boolean,
    val isFavCardUIEnabled: Boolean = false,
    val isYapeFavCardUIEnabled: Boolean = false,
    val isPagoFavCardUIEnabled: Boolean = false
)
