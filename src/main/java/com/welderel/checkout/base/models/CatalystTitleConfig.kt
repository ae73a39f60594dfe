/*
 * Holds a fixed set of nullable text values, links, icon names and three on/off flags as one
 * immutable data class, with a shared default instance for when no values are supplied. Being a
 * data class, it gets value-based equality and copy over all 58 constructor properties, so callers
 * can derive a changed config with copy instead of rebuilding it.
 */
package com.welderel.checkout.base.models

data class CatalystTitleConfig(
    val saveForLaterTitle: String?,
    val savedForLater: String?,
    val incompatibleAlertMessage: String?,
    val singleProductSoldOut : String?,
    val multipleProductSoldOut : String?,
    val singleProductPriceRelatedAlertTitle : String?,
    val multipleProductPriceRelatedAlertTitle : String?,
    val deleteProduct : String?,
    val eliteUserMessage: String?,
    val connectItemOutOfStockMsg: String?,
    val multipleConnectItemNotAllowedMsg: String?,
    val eliteMessageDisplayStatus: Boolean?,
    val OrderConfirmationHelpCenterLink: String?,
    val paymentTermsAndConditionsDisplayStatus: Boolean?,
    val paymentTermsAndConditionsLink: String?,
    val paymentTermsAndConditionsTitle: String?,
    val paymentCMRPuntosDisplayStatus : Boolean?,
    val paymentCMRPuntosTitle: String?,
    val paymentCMRPuntosLink: String?,
    val servipagStoreListLink: String?,
    @JvmField val cartText: String?,
    val pdpAddToCartTitle: String?,
    @JvmField val pdpAddToCartSuccess: String?,
    val cartEmptyTitle: String?,
    val loginWarningLabel: String?,
    val emptyCartIcon: String?,
    @JvmField val addToCartTitle: String?,
    val headerCartIconWhite: String?,
    val headerCartIconBlack: String?,
    val continueUsingCmrDescription: String?,
    val invoiceDisableMessage: String?,
    val invoiceDisableMessageInternationalOnly: String?,
    val backToCart: String?,
    val deleteCoupon: String?,
    val deleteDeliveryOptionsMessage: String?,
    val backToCartButton: String?,
    val backToShoppingBag: String?,
    val shippingPartialProductsNotAvailableDescription: String?,
    val productAddFailedMsg: String?,
    val msgNoProducts: String?,
    val titleConfirmDeleteElement: String?,
    val titleConfirmDeleteProduct: String?,
    @JvmField val titleCart: String?,
    val promotionNotValidDescription_Android: String?,
    val priceChangedAlertButton: String?,
    val couponValidationText: String?,
    @JvmField val actionBolsa: String?,
    @JvmField val addToCart: String?,
    @JvmField val bag: String?,
    val paymentSystematicFailureMessage: String?,
    val paymentSystematicFailureMessageBancoWelderel: String?,
    val paymentCapacityShortageMessage: String?,
    val paymentCapacityShortageMessageBancoWelderel: String?,
    val paymentInventoryShortageMessage: String?,
    val bancoWelderelInventoryShortageMessage: String?,
    val paymentInventoryPartialErrorMessage: String?,
    val bancoWelderelInventoryPartialErrorMessage: String?,
    val addNewCardOrGiftcard: String?,
) {
    // Keeps the default instance on the class itself, so it is created once and shared.
    companion object {
        /**
         * Arguments are positional and must match the constructor order: the Booleans sit at
         * positions 12, 14 and 17, and every other slot is a String. Every value is non-null, ""
         * for text and false for flags. Adding, removing or reordering a constructor parameter
         * means updating this list at the same position, or the call will not compile or will
         * shift values into the wrong properties.
         */
        val EMPTY = CatalystTitleConfig("", "", "", "", "", "", "", "", "", "", "", false, "", false, "", "", false,
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "",
            )
    }
}
