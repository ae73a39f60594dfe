/*
 * Describes forward and reverse address lookup, each returning a Single of platform Address lists.
 */
package com.solvelia.geocoder

import android.location.Address
import io.reactivex.Single

interface GeocoderApiHelper {

    fun getAddress(address: String): Single<List<Address>>

    fun getAddressFromLatLng(
        latitude: Double, longitude: Double
    ): Single<List<Address>>

}
