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
) {
    /**
     * A saved or new card's order: the order id is the request id, the provider name its provider;
     * the card token and whether the card is to be saved go with it.
     */
    constructor(
        token: String?,
        orderId: String?,
        providerName: String,
        isSaveCard: Boolean,
        cardType: String
    ) : this(id = orderId.orEmpty(), provider = providerName, cardType = cardType) {
        this.token = token
        this.isSaveCard = isSaveCard
    }

    var token: String? = null
    var isSaveCard: Boolean = false
}
