/*
 * Holds address autocomplete settings; placesAPI, municipalCodeUrlEndPoint and showCurrentLocation
 * are the only required values.
 */
package com.welderel.base.datamodels.address.myaccount.rcconfig

data class AddressAutocompleteConfig(
    val placesAPI: String,
    val municipalCodeUrlEndPoint: String,
    val mapRadiusDefault: String?,
    val mapRadiusComuna: String?,
    val firstZoomLevel:String?,
    val showCurrentLocation: Boolean,
    val ccMapRadius:Int?,
    val geocodeApiKey: String?
)
