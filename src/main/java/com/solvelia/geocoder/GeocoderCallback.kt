/*
 * Receives the outcome of a lookup: either a result, which may be null, or an error message.
 */
package com.solvelia.geocoder

interface GeocoderCallback<T> {

    fun onSuccess(geoCoderResponse: T?)

    fun onFailure(errorMsg: String)

}
