/*
 * Logs the latitude and longitude of every location in each delivered LocationResult at debug
 * level.
 */
package location

import android.location.Location

import com.google.android.gms.location.LocationResult

import timber.log.Timber

import com.google.android.gms.location.LocationCallback

class LocationLogger : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        // A single result can carry several batched locations; each gets its own log line in list
        // order.
        for (location in locationResult.locations as List<Location>) {
            val message = "Location: ${location.latitude} ${location.longitude}"
            Timber.d(
                "MainActivity-> $message"
            )
        }
    }
}
