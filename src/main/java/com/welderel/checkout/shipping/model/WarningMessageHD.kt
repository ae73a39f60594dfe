/*
 * Wraps a warning message string so it can stand as a shipping delivery option.
 */
package com.welderel.checkout.shipping.model

data class WarningMessageHD(
    val message: String
) : BaseShippingDeliveryOption
