/*
 * Holds an optional card holder name and email, both nullable.
 */
package com.solvelia.checkoutv2.data.model.quickpay

data class CardHolderRequestModel(
    val name: String?,
    val email: String?
)
