/*
 * Request body carrying one nested object of optional payment values: capture intent, card,
 * installment count, deferred months and source, each defaulting to null.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCmrInstallmentAmountRequest(val data: GetCmrInstallmentAmountRequestData){
    @JsonClass(generateAdapter = true)
    data class GetCmrInstallmentAmountRequestData(
        var captureIntentId: String? = null,
        var cardId: String? = null,
        val installments: Int? = null,
        val deferredMonths: Int? = null,
        val source: String? = null,
    )
}
