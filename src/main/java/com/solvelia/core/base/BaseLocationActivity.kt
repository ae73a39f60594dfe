/*
 * Gives activities that extend it a location flow. onCreate builds the fused location client, the
 * location manager, the settings client and a high-accuracy request. getDeviceLocation then runs a
 * chain: check permission, then check that GPS is on, then read the last known fix or start live
 * updates. Results reach callers through LiveData: fixes go to currentLocationLiveData, the
 * permission prompt flag goes to isLocationPopupShownLiveData, and the grant outcome goes to
 * getLocationPermissionLiveData. Both result callbacks call getDeviceLocation again, so the chain
 * resumes after the user grants permission or turns location on. Geocoding is queued as
 * AddressJobService work, with the shared AddressResultReceiver carrying the supplied callback.
 */
package com.solvelia.core.base

import com.solvelia.R
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import callbacks.OnboardingCallback
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.solvelia.core.address.AddressJobService
import com.solvelia.core.address.AddressResultReceiver

/**
 * Subclasses must let super.onCreate run before calling any method here, because every lateinit
 * client and the location manager are assigned only in onCreate; calling isGpsEnabled or
 * getDeviceLocation earlier throws UninitializedPropertyAccessException.
 */
abstract class BaseLocationActivity : BaseActivity() {

    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationManager: LocationManager
    /**
     * Created in onCreate with a no-argument Handler, which binds to the looper of the thread
     * running onCreate, the main thread; the same instance is passed in every geocoding intent.
     */
    private var addressResultReceiver: AddressResultReceiver? = null

    private lateinit var settingsClient: SettingsClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationSettingsRequest: LocationSettingsRequest

    /**
     * Every fix is delivered with postValue, so observers receive it on the main thread whichever
     * thread the task listener or update callback runs on.
     */
    val currentLocationLiveData: MutableLiveData<Location> = MutableLiveData<Location>()

    /**
     * Set to true just before the permission dialog is requested; nothing in this class sets it
     * back to false.
     */
    private val requestPermissionPopUpLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun isLocationPopupShownLiveData() = requestPermissionPopUpLiveData

    /**
     * Holds whether location permission was granted, paired with the label text posted in
     * onRequestPermissionsResult.
     */
    private val locationPermissionLiveData: MutableLiveData<Pair<Boolean, String>> =
        MutableLiveData<Pair<Boolean, String>>()

    fun getLocationPermissionLiveData() = locationPermissionLiveData



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addressResultReceiver = AddressResultReceiver(Handler())

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        settingsClient = LocationServices.getSettingsClient(this)
        // High accuracy, a 20000 ms preferred interval and a 2000 ms floor, using the companion
        // constants.
        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = UPDATE_INTERVAL
            fastestInterval = FASTEST_INTERVAL
        }

        // The built settings request is what checkLocationSettings evaluates in getDeviceLocation
        // when GPS is off.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        locationSettingsRequest = builder.build()
        builder.setAlwaysShow(true)
    }


    /**
     * Only the GPS provider counts: a device with just network location enabled reports false here
     * and is sent to the settings check.
     */
    fun isGpsEnabled(): Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)


    /**
     * The lint suppression leans on the permission check at the top; the location calls below are
     * reached only when ACCESS_FINE_LOCATION is held.
     */
    @SuppressLint("MissingPermission")
    fun getDeviceLocation(){

        // Without permission the method stops after prompting; onRequestPermissionsResult calls it
        // again once the user grants.
        if (!isLocationPermissionGranted()) {
            requestPermissionPopUpLiveData.value = true
            // Fine location is placed first because the result handler reads only grantResults[0];
            // for example, results [GRANTED, DENIED] still count as a grant even though
            // notifications were refused.
            ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
            return
        }
        // With GPS off no fix is produced here: the success listener is empty, and only a
        // resolvable failure opens the system dialog, whose RESULT_OK comes back through
        // onActivityResult to retry.
        if (!isGpsEnabled()) {
            val task =
                settingsClient.checkLocationSettings(locationSettingsRequest)
            task.addOnSuccessListener(this) { }

            task.addOnFailureListener(this) { exception ->
                // Ask the user to turn on location through the system dialog
                if (exception is ResolvableApiException) {
                    try {
                        exception.startResolutionForResult(this, GPS_REQUEST)
                    } catch (sendException: IntentSender.SendIntentException) {
                        sendException.printStackTrace()
                    }
                }
            }
        } else {
            // lastLocation is a cached fix and can be null when the device has no recent position,
            // which is what the else branch handles.
            fusedLocationProviderClient.lastLocation?.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    currentLocationLiveData.postValue(location)
                } else {

                    // This local request shadows the field and sets no fastest interval, so only
                    // the 20000 ms interval and high accuracy apply to these updates.
                    val locationRequest = LocationRequest.create()
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    locationRequest.interval = UPDATE_INTERVAL


                    val locationUpdateCallback = LocationUpdateCallback(this, 0)
                    // Passing a null looper delivers callbacks on the calling thread's looper;
                    // that is the main thread here, since task listeners without an executor run
                    // there.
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
     * Starts the chain and hands back the same LiveData at once; a value arrives later, or not at
     * all if permission or GPS is refused.
     */
    fun getCurrentLocation(): MutableLiveData<Location> {
        getDeviceLocation()

        return currentLocationLiveData
    }

    /**
     * Geocoding runs in AddressJobService with the coordinates under "latitude" and "longitude",
     * and its answer goes to the callback through the receiver; the returned value is always null.
     */
    fun getAddress(latitude: Double, longitude: Double, callback: OnboardingCallback? = null): Address? {
        addressResultReceiver?.setReceiver(callback)
        val addressIntent = Intent(this, AddressJobService::class.java)
        addressIntent.putExtra("RECEIVER", addressResultReceiver)
        addressIntent.putExtra("latitude", latitude)
        addressIntent.putExtra("longitude", longitude)

        // Both geocoding methods enqueue with job ID 1000, as JobIntentService expects one ID per
        // service class.
        JobIntentService.enqueueWork(this, AddressJobService::class.java, 1000, addressIntent)

        return null
    }
    /**
     * Queues the address text for the same service and receiver; the returned value is always
     * null.
     */
    fun getLatLng(addressText: String, callback: OnboardingCallback? = null): LatLng? {
        addressResultReceiver?.setReceiver(callback)
        val addressIntent = Intent(this, AddressJobService::class.java)
        addressIntent.putExtra("RECEIVER", addressResultReceiver)
        addressIntent.putExtra("longitude", addressText)

        JobIntentService.enqueueWork(this, AddressJobService::class.java, 1000, addressIntent)

        return null
    }

    /**
     * Checks only fine location; the notification permission requested alongside it is not part of
     * this result.
     */
    fun isLocationPermissionGranted() = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Opens this app's system details page in a new task; if no activity handles the intent, the
     * exception is only printed.
     */
    fun navigateToAppSettings() {
        try {
            startActivity(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted location dialog retries; a cancelled dialog or any other request code
        // leaves the chain stopped.
        if (resultCode == Activity.RESULT_OK && requestCode == GPS_REQUEST) {
            getDeviceLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant the chain resumes and (true, label) is posted; on denial (false, label) is
        // posted and a snackbar offers the app settings page.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getDeviceLocation()
                locationPermissionLiveData.postValue(Pair(true, "permitir al usar la app "))
            } else {
                locationPermissionLiveData.postValue(Pair(false, "no permitir"))
                showSnackbar(
                    R.string.label_permissions_solvelia_location,
                    R.string.to_settings,
                    { navigateToAppSettings() },
                    0
                )
            }

        }
    }

    companion object {
        /**
         * Request codes that route the permission dialog (34) and the location settings dialog
         * (100) back to the matching callback.
         */
        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 34

        const val UPDATE_INTERVAL = 20000L
        const val FASTEST_INTERVAL = 2000L
        const val GPS_REQUEST = 100
    }

}
