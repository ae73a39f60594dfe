/*
 * Error whose code defaults to the string form of BaseErrorType.UNKNOWN.
 */
package com.welderel.checkout.base

data class Error(val code: String = BaseErrorType.UNKNOWN.toString(),
                 val message: String = "")
