package com.welderel.base.datamodels.address.autocomplete

/**
 * View state holding a geocode result and its status.
 */
data class GeoCodedResultsVS(
	val result: GeocodeResultVS,
	val status: String
) {

	/**
	 * A non-null placeholder for the absence of a geocode result.
	 */
	companion object {
		val EMPTY = GeoCodedResultsVS(GeocodeResultVS.EMPTY, "")
	}
}
