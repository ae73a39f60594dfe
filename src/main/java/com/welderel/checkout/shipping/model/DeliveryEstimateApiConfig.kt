/*
 * Carries a nullable key, vector and cart-id-encryption flag for delivery estimate calls.
 */
package com.welderel.checkout.shipping.model

data class DeliveryEstimateApiConfig(
    val secretKey: String?,
    val initializationVector: String?,
    val enableCartIdEncryption: Boolean?
)
