/*
 * Sends two Firebase Analytics events for the shipping promo and echoes each one to the Timber
 * debug log. Each method fills a Bundle, logs it under a fixed event name, then writes the event
 * name and the bundle contents as one debug line.
 */
package app.dalnero

import analytics2.AnalyticsEventType
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

/**
 * Analytics logger for shipping promotional component
 */
class AnalyticsLogger(
    val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Log interaction event
     */
    fun logInteraction(label: String) {
        val eventType = AnalyticsEventType.APP_UPDATE
        // The label is lowercased, so "Close" and "close" are reported as the same value.
        val bundle = Bundle().apply {
            putString("label", label.lowercase())
            putString("action", "click".lowercase())
            putString("layer", "affs".lowercase())
        }

        firebaseAnalytics.logEvent("user_interaction", bundle)
        val event = "Event: user_interaction\nParams: $bundle"
        val message = "Firebase Analytics: -> $event"
        Timber.d(message)
    }

    /**
     * Log display of the free shipping banner
     */
    fun logPromoDisplay() {
        val eventType = AnalyticsEventType.APP_UPDATE
        // affs_display is sent with an empty bundle, so the event carries no parameters.
        val bundle = Bundle()

        firebaseAnalytics.logEvent("affs_display", bundle)
        val event = "Event: affs_display\nParams: $bundle"
        val message = "Firebase Analytics: -> $event"
        Timber.d(message)
    }

}
