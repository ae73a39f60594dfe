/*
 * Models a payment request as idle, loading, failed or succeeded, and only Success carries a typed
 * response.
 */
package com.welderel.checkout.payment.viewstate

import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ErrorBody
import core.mobile.common.ErrorType

/**
 * Because T is covariant, the Nothing-typed Idle, Loading and Error objects fit any
 * PaymentsResponseState<T>.
 */
sealed class PaymentsResponseState<out T> {
    object Idle : PaymentsResponseState<Nothing>()
    object Loading : PaymentsResponseState<Nothing>()
    /**
     * Only errorType is required; the other fields default to -1 or empty values.
     */
    data class Error(
        val errorType: ErrorType,
        val errorBody: List<ErrorBody> = emptyList(),
        val httpCode: Int = -1,
        val cartId: String = "",
        val reservationAlerts: List<Alert> = emptyList(),
        val fraudPaymentStatus : String =""
    ) : PaymentsResponseState<Nothing>()
    data class Success<out T>(val response: T) : PaymentsResponseState<T>()
}
