/*
 * Sends terms-and-conditions analytics events to Firebase Analytics through the instance obtained
 * when the manager is constructed. logEvent forwards a caller-built Bundle and also writes the
 * event name and parameters to the local log. logUserInteractionEvent builds the action, layer and
 * label parameters itself and logs nothing locally.
 */
package com.solvelia.ui.registration.tncbottomsheet.di

import android.os.Bundle
import app.address.util.logDebug
import app.address.util.logError
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

private const val FIREBASE_DEBUG_TAG = "Firebase Analytics: "

class TncAnalyticsManager {

    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun logEvent(eventName: String, bundle: Bundle) {
        // Written at error level, with only the event name.
        logError("Event Logging","$eventName")
        firebaseAnalytics.logEvent(eventName, bundle)
        logDebug(FIREBASE_DEBUG_TAG, "Event: $eventName\nParams: $bundle")
    }

    fun logUserInteractionEvent(action: String, layer: String, label: String, eventName: String) {
        firebaseAnalytics.logEvent(eventName) {
            param("action", action)
            param("layer", layer)
            param("label", label)
        }
    }
}
