/*
 * Geocodes on a background work queue. onHandleWork reads a ResultReceiver and either a place-name
 * string or a latitude/longitude pair from the intent, asks the platform Geocoder for at most one
 * match, and replies through the receiver. A match is sent as code 0 with the Address parcelable
 * under RESULT_DATA_KEY. Every failure goes through sendResult as code 1 with a message string
 * under that same key. The receiver is stored in a field before any reply, so sendResult only
 * reaches anyone after onHandleWork has set it.
 */
package com.solvelia.core.address

import com.solvelia.R
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import androidx.core.app.JobIntentService
import java.io.IOException
import java.util.Locale

class AddressJobService : JobIntentService() {

    /**
     * Set at the start of each work item, and null when the intent carries no RECEIVER extra.
     */
    var resultReceiver: ResultReceiver? = null

    fun sendResult(result: String) {
        resultReceiver?.send(1, Bundle().apply { putString("RESULT_DATA_KEY", result) })
    }

    override fun onHandleWork(intent: Intent) {
        resultReceiver = intent.getParcelableExtra("RECEIVER")
        // Without a receiver nothing is looked up, since no reply could be delivered.
        resultReceiver?.let {
            val latitude = intent.getDoubleExtra("latitude", 0.0)
            val longitude = intent.getDoubleExtra("longitude", 0.0)
            val addressString = intent.getStringExtra("longitude")
            var errorMessage = ""

            var addresses: List<Address> = emptyList()
            // A string extra wins: when present, the coordinates are ignored and the lookup goes
            // by name.
            if (addressString != null) {
                val geocoder = Geocoder(this, Locale.getDefault())
                try {
                    addresses = geocoder.getFromLocationName(
                        addressString, 1
                    ) as List<Address>
                } catch (ioException: IOException) {
                    errorMessage = getString(R.string.service_not_available)
                } catch (illegalArgumentException: IllegalArgumentException) {
                    errorMessage = getString(R.string.invalid_lat_long_used)
                }

                // Both catches leave addresses empty, so an error text replaces the generic one.
                // For example, an IOException sends service_not_available with code 1, while a
                // clean lookup with no match sends no_address_found.
                if (addresses.isEmpty()) {
                    sendResult(if (errorMessage.isEmpty()) getString(R.string.no_address_found) else errorMessage)
                } else {
                    val address = addresses[0]
                    val bundle = Bundle()
                    bundle.putParcelable("RESULT_DATA_KEY", address)
                    resultReceiver?.send(0, bundle)
                }
            } else {

                // Both extras default to 0.0, so a point exactly at 0,0 is reported as no location
                // data rather than geocoded.
                if (latitude == 0.0 && longitude == 0.0) {
                    sendResult(getString(R.string.no_location_data_provided))
                } else {
                    val geocoder = Geocoder(this, Locale.getDefault())
                    try {
                        addresses = geocoder.getFromLocation(
                            latitude, longitude, 1
                        ) as List<Address>
                    } catch (ioException: IOException) {
                        errorMessage = getString(R.string.service_not_available)
                    } catch (illegalArgumentException: IllegalArgumentException) {
                        errorMessage = getString(R.string.invalid_lat_long_used)
                    }

                    if (addresses.isEmpty()) {
                        sendResult(if (errorMessage.isEmpty()) getString(R.string.no_address_found) else errorMessage)
                    } else {
                        val address = addresses[0]
                        val bundle = Bundle()
                        bundle.putParcelable("RESULT_DATA_KEY", address)
                        resultReceiver?.send(0, bundle)
                    }
                }
            }

        }
    }
}
