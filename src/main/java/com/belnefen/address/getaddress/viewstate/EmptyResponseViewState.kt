/*
 * Models the outcome of a call that returns no payload: a singleton Success or an Error.
 */
package com.belnefen.address.getaddress.viewstate

import com.welderel.base.datamodels.address.ErrorType

/**
 * @SealedSubclasses([EmptyResponseViewState.Success::class,
 *  EmptyResponseViewState.Error::class])
 */
sealed class EmptyResponseViewState {
    object Success : EmptyResponseViewState()
    /**
     * Here error defaults to null rather than a new Error, and httpCode defaults to 0.
     */
    data class Error(
            val errorType: ErrorType,
            val error : com.belnefen.address.Error? = null,
            val httpCode: Int = 0
            ) : EmptyResponseViewState()
}
