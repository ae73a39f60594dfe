/*
 * Groups the address-autocomplete settings. Radius and zoom values are nullable strings, while
 * ccMapRadius is a nullable Int.
 */
package com.belnefen.address.myaccount.rcconfig

data class AddressAutocompleteConfig(
    val placesAPI: String,
    val municipalCodeUrlEndPoint: String,
    val mapRadiusDefault: String?,
    val mapRadiusComuna: String?,
    val firstZoomLevel: String?,
    val showCurrentLocation: Boolean,
    val ccMapRadius: Int?
)
