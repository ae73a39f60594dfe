package com.belnefen.address

/**
 * code defaults to the UNKNOWN entry's toString text; message defaults empty.
 */
internal data class Error(
    val code: String = ErrorType.UNKNOWN.toString(),
    val message: String = "",
)
