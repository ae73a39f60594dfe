/*
 * Represents the outcome of a call that returns no payload: a shared Success object or an Error
 * with details.
 */
package com.welderel.base.datamodels.address.getaddress.viewstate

import com.welderel.base.datamodels.address.ErrorType

sealed class EmptyResponseViewState {

    data class Error(val errorType: ErrorType,val error: com.welderel.base.datamodels.address.Error? = null,val httpCode:Int=0) :
        EmptyResponseViewState()

    object Success : EmptyResponseViewState()
}
