package com.belnefen.address.createaddress

/**
 * Distinct from com.belnefen.address.Error, which the view states use instead.
 */
data class Error(
    val code: String,
    val message: String,
)
