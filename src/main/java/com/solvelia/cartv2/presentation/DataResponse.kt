package com.solvelia.cartv2.presentation

import com.solvelia.evdabex.model.Reason

/** A request's state as the cart screen observes it: loading, its result, or an error. */
sealed class DataResponse<out T> {
    object LoadingResponse : DataResponse<Nothing>()
    data class SuccessResponse<T>(val response: T) : DataResponse<T>()
    data class ErrorResponse(val message: String?) : DataResponse<Nothing>()
}

/** The cart's SKUs split by the deliverability check; the restriction is the service's reason for those it cannot deliver. */
data class DeliverableResponse(
    val skusIds: List<String>,
    val deliverableSkus: List<String>?,
    val nonDeliverableSkus: List<String>,
    val restrictionsResponse: Reason?
)
