/*
 * Holds a nullable geocoder result, a place id and an ObservableField title that data-binding
 * layouts can observe, and adds no methods to BaseViewModel3.
 */
package com.solvelia.ui.customeraddress

import androidx.databinding.ObservableField

import com.solvelia.core.base.BaseViewModel3
import com.solvelia.geocoder.model.GeocoderAddress

class CustomerAddressViewModel constructor() : BaseViewModel3() {

    var geoCoderAddress: GeocoderAddress? = null
    val fragmentTitle = ObservableField<Any>()
    var placeId: String = ""
}
