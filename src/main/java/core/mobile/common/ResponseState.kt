/*
 * Sealed set of states for a response: Idle and Loading carry nothing, Success wraps the response,
 * and Error carries an ErrorType plus optional details that default to empty values or
 * NON_HTTP_EXCEPTION. Because T is covariant, the Nothing-typed states fit any ResponseState<T>.
 */
package core.mobile.common

import core.mobile.cart.model.apiresponse.Alert

sealed class ResponseState<out T> {
  object Idle : ResponseState<Nothing>()

  object Loading : ResponseState<Nothing>()

  data class Success<T>(val response: T) : ResponseState<T>()

  data class Error(
    val errorType: ErrorType,
    val apiTag: String = "",
    val errorBody: List<ErrorBody> = emptyList(),
    val httpErrorCode: Int = NON_HTTP_EXCEPTION,
    val incompatibleCartLineIds: List<String> = emptyList(),
    val reservationAlerts: List<Alert> = emptyList(),
    val cartId: String = "",
    val fraudPaymentStatus: String = ""
  ) : ResponseState<Nothing>()
}
