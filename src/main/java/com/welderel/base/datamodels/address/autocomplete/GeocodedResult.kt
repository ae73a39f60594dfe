/*
 * Geocode result whose fields may all be null; only geometry lacks a default.
 */
package com.welderel.base.datamodels.address.autocomplete

data class GeocodedResult(val formatted_address: String? = "",
                          val geometry: Geometry?,
                          val address_components: List<AddressComponentThis>? = null,
                          val types: List<String>? = null)
