/*
 * Sends a login click to Firebase Analytics as a "user_interaction" event with lowercased action,
 * layer and label parameters, after writing the event name and the raw, un-lowercased values
 * through logError.
 */
package com.solvelia.ui.login.analytics

import analytics2.AnalyticsEventType
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import app.address.util.logError

class LoginAnalyticsManager {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun logLoginClickEvent(action: String, layer: String, label: String) {
        @Suppress("UNUSED_VARIABLE")
        val eventType = AnalyticsEventType.APP_UPDATE
        // Lowercasing makes "Login" and "login" report as one value; for example, action "Tap" is
        // stored as "tap".
        val bundle = Bundle().apply {
            putString("action", action.lowercase())
            putString("layer", layer.lowercase())
            putString("label", label.lowercase())
        }
        logError("Analytics: Event", "user_interaction")
        logError("Analytics: Params", "$action $layer $label")
        firebaseAnalytics.logEvent("user_interaction", bundle)
    }
}
