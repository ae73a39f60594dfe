/*
 * Payment alert settings; every property is nullable but has no default.
 */
package com.welderel.checkout.cart.model

data class PaymentAlertConfig(
    val backgroundColor: String?,
    val description: String?,
    val iconColor: String?,
    val iconName: String?,
    val enabled: Boolean?

)
