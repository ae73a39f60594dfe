package com.belnefen.helper

interface ZoneAnalyticsHelper {
    /**
     * Tracks the given event string, such as the geofinder change event.
     */
    fun trackAction(event: String)
}
