package com.solvelia.order.fpaypsp.model

/**
 * Catalyst ids and isPaidWithCmr are optional; id, provider and cardType are required.
 */
data class PspPlaceOrderRequestModel(
    val catalystCaptureIntentId: String?= null,
    val catalystPaymentMethodId: String?= null,
    val id: String,
    val provider: String,
    val isPaidWithCmr: Boolean = false,
    val cardType: String
)
