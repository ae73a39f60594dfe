/*
 * Pairs one optional geocoded result with its optional status string.
 */
package com.belnefen.address.autocomplete

data class AutoCompleteResult(
    val result: GeocodedResult?,
    val status: String?
)
