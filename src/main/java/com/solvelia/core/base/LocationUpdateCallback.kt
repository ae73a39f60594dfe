/*
 * Delivers one location fix to a host and then stops further updates. When branch is 0 the target
 * is cast to a BaseLocationActivity, and for any other value to a BaseLocationFragment. The last
 * location is posted to that host's currentLocationLiveData, and the callback then unregisters
 * itself from the host's fusedLocationProviderClient.
 */
package com.solvelia.core.base

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * branch 0 expects target to be CalneFenViewModel and any other value expects CartFragment; a
 * mismatch throws ClassCastException.
 */
class LocationUpdateCallback(val target: Any, val branch: Int) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        when (branch) {
            0 -> {
                val receiver = target as BaseLocationActivity
                // postValue hands the value to the main thread, so this works whatever thread
                // delivers the callback.
                receiver.currentLocationLiveData.postValue(locationResult.lastLocation)
                val fusedLocationProviderClient = receiver.fusedLocationProviderClient
                fusedLocationProviderClient.removeLocationUpdates(this)
            }
            else -> {
                val receiver = target as BaseLocationFragment<*, *>
                receiver.currentLocationLiveData.postValue(locationResult.lastLocation)
                val fusedLocationProviderClient = receiver.fusedLocationProviderClient
                fusedLocationProviderClient.removeLocationUpdates(this)
            }
        }
    }
}
