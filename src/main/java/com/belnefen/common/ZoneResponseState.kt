/*
 * Wraps a call's outcome as a typed success, an error with HTTP, cart and alert details, or the
 * Loading and Idle objects.
 */
package com.belnefen.common

import com.belnefen.zone.ZoneConstants

/**
 * Default httpErrorCode when an error has no HTTP status.
 */
const val NON_HTTP_EXCEPTION = -1

sealed class ZoneResponseState<out T> {
    data class Success<out T>(val response: T) : ZoneResponseState<T>()
    /**
     * Typed Nothing, so through out variance it fits any ZoneResponseState<T>.
     */
    data class Error(
        val errorType: ErrorType,
        val apiTag: String = ZoneConstants.EMPTY_STRING,
        val errorBody: List<ErrorBody> = listOf(),
        val httpErrorCode: Int = NON_HTTP_EXCEPTION,
        val incompatibleCartLineIds: List<String> = listOf(),
        val reservationAlerts: List<Alert> = listOf(),
        val cartId: String = ZoneConstants.EMPTY_STRING,
        val fraudPaymentStatus: String = ZoneConstants.EMPTY_STRING
    ) : ZoneResponseState<Nothing>()

    object Loading : ZoneResponseState<Nothing>()
    object Idle : ZoneResponseState<Nothing>()
}
