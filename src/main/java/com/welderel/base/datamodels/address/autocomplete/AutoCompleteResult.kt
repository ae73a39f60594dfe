/*
 * Pairs one optional GeocodedResult with its optional status text.
 */
package com.welderel.base.datamodels.address.autocomplete

data class AutoCompleteResult(val result: GeocodedResult?, val status: String?)
