package com.solvelia.database.prefrences

import androidx.lifecycle.LiveData

/**
 * Exposes preference values as LiveData so observers can follow the login flag.
 */
interface ISharedPreferencesLiveDataHelper {

    /**
     * Global Shared Preference
     * ++++++++++++++++++++++++
     * These are the global preferences used across the app
     *
     */


     fun getLoginStatus(): LiveData<Boolean>

}
