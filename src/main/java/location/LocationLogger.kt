package location

import android.location.Location

import com.google.android.gms.location.LocationResult

import logging.LogSink

import locationupdates.LocationCallback

class LocationLogger : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        // Every location in the result is logged in order, one debug line each.
        for (location in locationResult.d as List<Location>) {
            val message = "Location: ${location.latitude} ${location.longitude}"
            LogSink.logger.debug(
                "MainActivity-> $message"
            )
        }
    }
}
