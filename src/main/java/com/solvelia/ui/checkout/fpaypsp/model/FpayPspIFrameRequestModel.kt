/*
 * Holds the inputs for a request and derives a query-parameter map from them.
 */
package com.solvelia.ui.checkout.fpaypsp.model

data class FpayPspIFrameRequestModel(
    val cartId: String?,
    val cardType: String,
    val provider: String,
    val source: String? = "solvelia-ya"
) {
    /**
     * Rebuilt on each read; a null source or cartId is left out, while provider and cardType are
     * always present.
     */
    val queryParams: Map<String, String>
        get() = hashMapOf<String, String>().apply {
            source?.also { put("source", it) }
            put("provider", provider)
            cartId?.also { put("cartId", it) }
            put("cardType", cardType)
        }
}
