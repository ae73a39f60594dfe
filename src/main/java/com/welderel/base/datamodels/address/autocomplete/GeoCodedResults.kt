package com.welderel.base.datamodels.address.autocomplete

/**
 * it is to map response from geocode
 **/
data class GeoCodedResults(val results: List<GeocodedResult>?, val status: String?)
