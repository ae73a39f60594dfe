/*
 * Activity that tracks the user's location with the fused location provider. Once permission is
 * available it builds a GoogleApiClient, and when that client connects, startLocationUpdates
 * registers a balanced-power request that delivers fixes to a LocationLogger and also checks the
 * device's location settings. onPause removes the updates, and onResume either restarts them or
 * rebuilds the client. onDestroy disconnects the client.
 */
package com.solvelia.helper.location

import androidx.appcompat.app.AppCompatActivity
import app.myaccount.CallbackAdapter
import com.solvelia.R
import app.address.util.AppConstants
import com.google.android.gms.location.FusedLocationProviderClient
import location.LocationLogger
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import timber.log.Timber
import com.google.android.gms.tasks.TaskExecutors

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest

/**
 * Helper class to locate the user. Listens for location updates.
 */
class LocationHelper : AppCompatActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private var locationActive: Boolean = false
    /**
     * Stays null until buildGoogleApiClient runs, and onResume uses that null to decide between
     * rebuilding the client and restarting updates.
     */
    private var googleApiClient: GoogleApiClient? = null
    private var locationRequest: LocationRequest? = null
    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates, which is
     * what lets onPause unregister the updates.
     */
    private val locationCallback: LocationLogger = LocationLogger()

    /**
     * Assigned in onCreate, before onPause or onResume can run.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient

    // Set once the settings resolution dialog has been started, so it is not started twice.
    var isStartIntentSnder = false

    /**
     * Only logs. Nothing retries or rebuilds the client here.
     */
    override fun onConnectionSuspended(i: Int) {
        val message = "Suspended-> $i"
        Timber.d(message)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        val message = "failed-> $connectionResult"
        Timber.d(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppConstants.INVITE_URL_PREFIX
        AppConstants.INVITE_URL_PREFIX
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loc)


        // The client must exist before the permission branch, since buildGoogleApiClient leads to
        // startLocationUpdates, which uses it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)


        //Checking Permissions
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult with this same request code.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), AppConstants.LOCATION_PERMISSION_REQUEST_CODE)
        } else
            buildGoogleApiClient()


    }

    override fun onPause() {
        super.onPause()
        if (fusedLocationClient != null) {
            // Stops delivery to locationCallback but leaves googleApiClient connected, so onResume
            // can restart updates without reconnecting.
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val message = "permission-> $permissions"
        Timber.d(message)
        if (requestCode == AppConstants.LOCATION_PERMISSION_REQUEST_CODE) {
            //If permission is granted
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted!", Toast.LENGTH_SHORT).show()
                buildGoogleApiClient()
            } else {
                Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On first start, googleApiClient is usually already built in onCreate, so updates can be
        // requested both here and later from onConnected. If onCreate only asked for permission,
        // the client is still null here and gets built before the user answers.
        if (googleApiClient != null) {
            if (fusedLocationClient != null) startLocationUpdates()
        } else buildGoogleApiClient()
    }

    override fun onDestroy() {
        // Disconnects before super.onDestroy. A client that was never built is skipped.
        googleApiClient?.disconnect()
        super.onDestroy()
    }

    /**
     * Callback received when the API client has connected.
     */
    override fun onConnected(bundle: Bundle?) {
        val message = "connected-> $bundle"
        Timber.d(message)
        startLocationUpdates()
    }

    /**
     * Synchronized so concurrent callers cannot interleave. Any previous client is disconnected
     * first, so only the newest one stays connected and reports to this activity.
     */
    @Synchronized
    fun buildGoogleApiClient() {
        googleApiClient?.disconnect()
        googleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
        googleApiClient?.connect()
    }

    fun startLocationUpdates() {
        // A fresh request is built on every call, with intervals from AppConstants and balanced
        // power priority.
        locationRequest = LocationRequest()
        locationRequest!!.setInterval(AppConstants.LOCATION_INTERVAL)
        locationRequest?.setFastestInterval(AppConstants.LOCATION_FASTEST_INTERVAL)
        locationRequest?.let {
            it.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // Fixes are delivered on the calling thread's Looper. onConnected and onResume run on
            // the main thread.
            locationRequest?.let { fusedLocationClient.requestLocationUpdates(it, locationCallback, Looper.myLooper()) }
        }
        // Check the location settings for the current request
        val settingsBuilder = locationRequest?.let { request ->
            LocationSettingsRequest.Builder().addLocationRequest(request)
        }
        val settingsTask = settingsBuilder?.let {
            val settingsRequest = it.build()
            // The settings check uses its own settings client, separate from fusedLocationClient.
            LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest)
        }
        settingsTask?.let {
            // A successful settings check only logs the response on the main thread. A failure
            // goes to a CallbackAdapter holding this activity, and with no executor given, the
            // Tasks API runs it on the main thread.
            it.addOnSuccessListener(TaskExecutors.MAIN_THREAD, CallbackAdapter(15, { response: Any? -> Timber.d("settings-> $response") }))
            it.addOnFailureListener(CallbackAdapter(16, this))
        }
    }
}
