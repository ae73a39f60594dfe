package com.welderel.base.datamodels

/**
 * [CatalystCheckoutFeatureFlags] is a feature flag data class.
 *
 * [isSoftLoginFlowEnabled] feature flag for soft login flow
 * [isThirdPartySoftLoginEnabled] feature flag for third part soft login
 * [isStickyPaymentBottomSheetEnabled] feature flag for sticky payment bottomSheet
 * [isWordingPricingSummaryEnabled] feature flag for payment summary wording
 * [isCMRPuntosPaymentOptionEnabled] feature flag to show CMR puntos payment option
 * [isHeavyUserFlowEnabled] feature flag to control Heavy user flow
 * [isCMRPuntosEditPointsEnabled] feature flag to control CMR Puntos edit points option
 * [areInstallmentsForced] feature flag to force installments payment option visibility in cart
 */
data class CatalystCheckoutFeatureFlags(
    val shouldShowSaveForLaterInCart: Boolean = true,
    val isSoftLoginFlowEnabled: Boolean,
    val isThirdPartySoftLoginEnabled: Boolean,
    val isStickyPaymentBottomSheetEnabled: Boolean,
    val isWordingPricingSummaryEnabled: Boolean = false,
    val isCMRPuntosPaymentOptionEnabled: Boolean,
    val isHeavyUserFlowEnabled: Boolean,
    val isCMRPuntosEditPointsEnabled: Boolean,
    val areInstallmentsForced: Boolean,
    val bottomSheetsExperienceEnabled: Boolean = false,
    val isDocumentValidationEnabled: Boolean = false,
    val isCardListingEnabled: Boolean = true,
    val isCardListingTitlesEnabled: Boolean = false,
)
