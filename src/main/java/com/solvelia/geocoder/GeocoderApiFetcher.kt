/*
 * Wraps the platform Geocoder in RxJava Singles that run a forward or reverse lookup on the io
 * scheduler once subscribed. Each lookup asks the Geocoder for at most one match.
 */
package com.solvelia.geocoder

import android.location.Address
import android.location.Geocoder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GeocoderApiFetcher(val geocoder: Geocoder) :
    GeocoderApiHelper {

    override fun getAddress(address: String): Single<List<Address>> {
        return try {
            // fromCallable waits until subscription to call getFromLocationName, so the blocking
            // lookup runs on an io thread and not on the caller's thread.
            Single.fromCallable { geocoder.getFromLocationName(address, 1) }.subscribeOn(
                Schedulers.io()
            )
        } catch (e: Exception) {
            Single.just(emptyList())
        }
    }

    override fun getAddressFromLatLng(
        latitude: Double,
        longitude: Double
    ): Single<List<Address>> {

        return try {
            Single.fromCallable {
                geocoder.getFromLocation(
                    latitude, longitude,
                    1
                )
            }.subscribeOn(Schedulers.io())
        } catch (e: Exception) {
            Single.just(emptyList())
        }
    }

}
