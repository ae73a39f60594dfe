package com.solvelia.ui.customeraddress.onboarding

import android.location.Location
import androidx.lifecycle.LiveData
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.core.base.BaseLocationFragment

/**
 * The device location the location bases publish, as the onboarding screens read it: the bases
 * post only a fix they got, never null.
 */
@Suppress("UNCHECKED_CAST")
internal val BaseLocationFragment<*, *>.currentLocation: LiveData<Location>
    get() = getCurrentLocation() as LiveData<Location>

@Suppress("UNCHECKED_CAST")
internal val BaseLocationActivity.currentLocation: LiveData<Location>
    get() = getCurrentLocation() as LiveData<Location>
