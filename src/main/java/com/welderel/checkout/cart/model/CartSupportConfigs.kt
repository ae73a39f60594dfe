/*
 * Holds an optional returns policy link and support phone number, each nullable.
 */
package com.welderel.checkout.cart.model

data class CartSupportConfigs(
    val returnsPolicyLink: String?,
    val supportPhoneNumber: String?
)
