/*
 * Result of a call that returns no data: Success, or Error with a category, optional parsed error
 * and HTTP code (0 when unset).
 */
package com.welderel.checkout.base

sealed class BaseEmptyResponseViewState {
    object Success : BaseEmptyResponseViewState()
    data class Error(val errorType: BaseErrorType, val error: com.welderel.checkout.base.Error? = null, val httpCode: Int = 0) : BaseEmptyResponseViewState()
}
