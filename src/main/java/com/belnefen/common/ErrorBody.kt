/*
 * Models an error payload parsed by a Moshi-generated adapter; JSON fields that are absent take
 * their defaults, and EMPTY holds all of them.
 */
package com.belnefen.common

import com.squareup.moshi.JsonClass
import com.belnefen.zone.ZoneConstants

@JsonClass(generateAdapter = true)
data class ErrorBody(
    val code: String = ZoneConstants.EMPTY_STRING,
    val message: String = ZoneConstants.EMPTY_STRING,
    val providerError: ProviderError = ProviderError.EMPTY
) {
    companion object {
        val EMPTY = ErrorBody()
    }
}
