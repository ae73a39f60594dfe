/*
 * Gives fragments the same location chain as the activity base: a permission check, then a GPS
 * settings check, then a last known or live fix posted to currentLocationLiveData. Here the
 * permission prompt asks for fine location only, and no LiveData reports the prompt or its result.
 * Geocoding runs synchronously through Geocoder on the calling thread: getAddress also stores the
 * country name in countryLiveData, and getLatLng returns the first matching coordinates.
 * onActivityResult and onRequestPermissionsResult call getDeviceLocation again once the user
 * enables GPS or grants permission.
 */
package com.solvelia.core.base

import com.solvelia.R
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

/**
 * The binding and view model type parameters only pass through to BaseFragment3.
 */
abstract class BaseLocationFragment<T : ViewDataBinding, V : BaseViewModel3> :
    BaseFragment3<T, V>() {

    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationManager: LocationManager
    private lateinit var locationRequest: LocationRequest
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationSettingsRequest: LocationSettingsRequest

    val currentLocationLiveData: MutableLiveData<Location> = MutableLiveData<Location>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached; onCreate runs after attachment, so
        // the host activity is available here.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity!!)
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        settingsClient = LocationServices.getSettingsClient(activity!!)
        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = UPDATE_INTERVAL
            fastestInterval = FASTEST_INTERVAL
        }

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        locationSettingsRequest = builder.build()
        builder.setAlwaysShow(true)
    }

    @SuppressLint("MissingPermission")
    fun getDeviceLocation(){
        // A missing activity and a missing permission both take the first branch; with no activity
        // nothing is requested and no fix is produced.
        val context = activity

        if (context == null || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
                )
            }
        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // With GPS off the settings check uses the host activity for listeners and for the
            // resolution dialog; the empty success listener produces no fix.
            activity?.let { fragmentActivity ->
                val task =
                    settingsClient.checkLocationSettings(locationSettingsRequest)
                task.addOnSuccessListener(fragmentActivity) { }

                task.addOnFailureListener(fragmentActivity) { exception ->
                    // Ask the user to turn on location through the system dialog
                    if (exception is ResolvableApiException) {
                        try {
                            exception.startResolutionForResult(fragmentActivity, GPS_REQUEST)
                        } catch (sendException: IntentSender.SendIntentException) {
                            sendException.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // A null cached fix falls through to live updates, as in the activity version.
            fusedLocationProviderClient.lastLocation?.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    currentLocationLiveData.postValue(location)
                } else {

                    // The local request shadows the field and omits the fastest interval, so only
                    // 20000 ms and high accuracy apply.
                    val locationRequest = LocationRequest.create()
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    locationRequest.interval = UPDATE_INTERVAL


                    // Passes the fragment and 1, where the activity version passes itself and 0.
                    val locationUpdateCallback = LocationUpdateCallback(this, 1)
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationUpdateCallback,
                        null
                    )

                }
            }
        }

    }

    private val countryLiveData: MutableLiveData<String?> = MutableLiveData<String?>()

    fun getCountry() = countryLiveData

    /**
     * Returns the first of at most one reverse-geocoded result and stores its country name. It
     * returns null when there is no context, no match or an IOException. countryLiveData is set
     * with setValue, so callers must be on the main thread.
     */
    fun getAddress(latitude: Double, longitude: Double): Address? {
        var addressItem: Address? = null
        var geocoder: Geocoder? = null

        context?.let { geocoder = Geocoder(it, Locale.getDefault()) }
        try {
            val addressList = geocoder?.getFromLocation(latitude, longitude, 1)
            // A null list makes the left side null, which is not false, so null and empty lists
            // both skip the assignment.
            if (addressList?.isNullOrEmpty() == false) {
                addressItem = addressList[0]
                countryLiveData.value = addressItem?.countryName
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return addressItem
    }

    /**
     * Asks for up to MAX_RESULTS (5) matches but uses only the first; null comes back when there
     * is no context, no match or an IOException.
     */
    fun getLatLng(addressText: String): LatLng? {
        var latLng: LatLng? = null
        var geocoder: Geocoder? = null

        context?.let { geocoder = Geocoder(it, Locale.getDefault()) }
        try {
            val addressList= geocoder?.getFromLocationName(addressText, MAX_RESULTS)
            if (addressList?.isNullOrEmpty() == false) {
                addressList[0]?.let { addressResult ->
                    latLng = LatLng(addressResult.latitude, addressResult.longitude)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return latLng
    }

    fun getCurrentLocation(): MutableLiveData<Location> {
        getDeviceLocation()

        return currentLocationLiveData
    }

    /**
     * As in the activity, only RESULT_OK for GPS_REQUEST restarts the chain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == GPS_REQUEST) {
            getDeviceLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // On a grant the chain resumes; on denial a snackbar action opens this app's settings
            // page, built with requireContext, so it throws if tapped after the fragment detaches.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getDeviceLocation()
            } else {

                showSnackbar(
                    R.string.label_permissions_solvelia_location,
                    R.string.to_settings,
                    {
                        startActivity(Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", requireContext().packageName, null)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    },
                    0
                )
            }

        }

    }

    companion object {

        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 34

        const val UPDATE_INTERVAL = 20000L
        const val FASTEST_INTERVAL = 2000L
        /**
         * 1001 here, whereas the activity base uses 100 for its settings dialog.
         */
        const val GPS_REQUEST = 1001

        /**
         * Upper bound on candidates requested from getFromLocationName in getLatLng.
         */
        const val MAX_RESULTS = 5
    }
}
