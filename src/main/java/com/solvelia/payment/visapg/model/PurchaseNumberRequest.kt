/*
 * Carries a cart id and a provider, which defaults to visanet-sdk when omitted.
 */
package com.solvelia.payment.visapg.model

data class PurchaseNumberRequest(
    val cartId: String,
    val provider: String = "visanet-sdk"
)
