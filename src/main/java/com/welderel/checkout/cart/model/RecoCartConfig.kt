/*
 * Carries a nullable endpoint string and a nullable enabled flag.
 */
package com.welderel.checkout.cart.model

data class RecoCartConfig(
    val endPoint: String?,
    val isEnabled: Boolean?
)
