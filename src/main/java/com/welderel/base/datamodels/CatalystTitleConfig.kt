/*
 * Holds the configurable texts, links, icon values and display flags that the cart,
 * product-detail, checkout and payment screens read. Every property is a nullable read-only value,
 * so consumers must handle null as well as any loaded string. Being a data class, it gets
 * value-based equality, hashing, toString and copy from all constructor properties. The
 * companion's EMPTY instance gives a non-null fallback in which every text is an empty string and
 * every flag is false.
 */
package com.welderel.base.datamodels

import kotlin.jvm.JvmField

data class CatalystTitleConfig(
    val saveForLaterTitle: String?,
    val savedForLater: String?,
    val incompatibleAlertMessage: String?,
    val singleProductSoldOut: String?,
    val multipleProductSoldOut: String?,
    val singleProductPriceRelatedAlertTitle: String?,
    val multipleProductPriceRelatedAlertTitle: String?,
    val deleteProduct: String?,
    val eliteUserMessage: String?,
    val connectItemOutOfStockMsg: String?,
    val multipleConnectItemNotAllowedMsg: String?,
    val eliteMessageDisplayStatus: Boolean?,
    val OrderConfirmationHelpCenterLink: String?,
    val paymentTermsAndConditionsDisplayStatus: Boolean?,
    val paymentTermsAndConditionsLink: String?,
    val paymentTermsAndConditionsTitle: String?,
    val paymentCMRPuntosDisplayStatus: Boolean?,
    val paymentCMRPuntosTitle: String?,
    val paymentCMRPuntosLink: String?,
    val servipagStoreListLink: String?,
    @JvmField
    val cartText: String?,
    val pdpAddToCartTitle: String?,
    @JvmField
    val pdpAddToCartSuccess: String?,
    val cartEmptyTitle: String?,
    val loginWarningLabel: String?,
    val emptyCartIcon: String?,
    @JvmField
    val addToCartTitle: String?,
    val headerCartIconWhite: String?,
    val headerCartIconBlack: String?,
    val continueUsingCmrDescription: String?,
    val invoiceDisableMessage: String?,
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
    @JvmField
    val titleCart: String?,
    val promotionNotValidDescription_Android: String?,
    val priceChangedAlertButton: String?,
    val couponValidationText: String?,
    @JvmField
    val actionBolsa: String?,
    @JvmField
    val addToCart: String?,
    @JvmField
    val bag: String?,
    val paymentSystematicFailureMessage: String?,
    val paymentSystematicFailureMessageBancoWelderel: String?,
    val paymentCapacityShortageMessage: String?,
    val paymentCapacityShortageMessageBancoWelderel: String?,
    val paymentInventoryShortageMessage: String?,
    val bancoWelderelInventoryShortageMessage: String?,
    val paymentInventoryPartialErrorMessage: String?,
    val bancoWelderelInventoryPartialErrorMessage: String?
) {
    // Without @JvmStatic, Java code reaches this member as
    // CatalystTitleConfig.Companion.getEMPTY() rather than as a static field.
    companion object {
        /**
         * This is created once, when the companion is initialised, and the same instance is
         * returned on every access. Sharing it is possible because all properties are vals and no
         * value can be reassigned. copy on EMPTY returns a new instance with only the named fields
         * changed; for example, EMPTY.copy(titleCart = "Cart") gives titleCart "Cart", every other
         * text "" and every flag false. A new constructor property without a default value must
         * also be listed here, or this call no longer compiles.
         */
        val EMPTY: CatalystTitleConfig = CatalystTitleConfig(
            saveForLaterTitle = "",
            savedForLater = "",
            incompatibleAlertMessage = "",
            singleProductSoldOut = "",
            multipleProductSoldOut = "",
            singleProductPriceRelatedAlertTitle = "",
            multipleProductPriceRelatedAlertTitle = "",
            deleteProduct = "",
            eliteUserMessage = "",
            connectItemOutOfStockMsg = "",
            multipleConnectItemNotAllowedMsg = "",
            eliteMessageDisplayStatus = false,
            OrderConfirmationHelpCenterLink = "",
            paymentTermsAndConditionsDisplayStatus = false,
            paymentTermsAndConditionsLink = "",
            paymentTermsAndConditionsTitle = "",
            paymentCMRPuntosDisplayStatus = false,
            paymentCMRPuntosTitle = "",
            paymentCMRPuntosLink = "",
            servipagStoreListLink = "",
            cartText = "",
            pdpAddToCartTitle = "",
            pdpAddToCartSuccess = "",
            cartEmptyTitle = "",
            loginWarningLabel = "",
            emptyCartIcon = "",
            addToCartTitle = "",
            headerCartIconWhite = "",
            headerCartIconBlack = "",
            continueUsingCmrDescription = "",
            invoiceDisableMessage = "",
            backToCart = "",
            deleteCoupon = "",
            deleteDeliveryOptionsMessage = "",
            backToCartButton = "",
            backToShoppingBag = "",
            shippingPartialProductsNotAvailableDescription = "",
            productAddFailedMsg = "",
            msgNoProducts = "",
            titleConfirmDeleteElement = "",
            titleConfirmDeleteProduct = "",
            titleCart = "",
            promotionNotValidDescription_Android = "",
            priceChangedAlertButton = "",
            couponValidationText = "",
            actionBolsa = "",
            addToCart = "",
            bag = "",
            paymentSystematicFailureMessage = "",
            paymentSystematicFailureMessageBancoWelderel = "",
            paymentCapacityShortageMessage = "",
            paymentCapacityShortageMessageBancoWelderel = "",
            paymentInventoryShortageMessage = "",
            bancoWelderelInventoryShortageMessage = "",
            paymentInventoryPartialErrorMessage = "",
            bancoWelderelInventoryPartialErrorMessage = ""
        )
    }
}
