package com.belnefen.helper

interface ZoneAnalyticsHelper {
    /**
     * Takes no arguments, so the implementation decides what is tracked.
     */
    fun trackAction()
}
