/*
 * Error entry whose code defaults to ErrorType.UNKNOWN's string form.
 */
package com.belnefen.address

import com.welderel.base.datamodels.address.ErrorType

data class Error(
    val code: String = ErrorType.UNKNOWN.toString(),
    val message: String = "",
)
