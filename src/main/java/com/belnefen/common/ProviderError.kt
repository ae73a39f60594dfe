/*
 * Holds a provider's error status, code and message, each nullable; EMPTY fills all three with
 * ZoneConstants.EMPTY_STRING instead of null.
 */
package com.belnefen.common

import com.belnefen.zone.ZoneConstants

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderError(
    val status: String?,
    val code: String?,
    val message: String?
) {
    companion object {
        val EMPTY = ProviderError(
            ZoneConstants.EMPTY_STRING,
            ZoneConstants.EMPTY_STRING,
            ZoneConstants.EMPTY_STRING
        )
    }
}
