/*
 * Sends checkout analytics events to Firebase, each with the fixed layer "checkout", and writes
 * every event with its parameters to the debug log right after logging it. The two 3DS methods add
 * the "3ds" sublayer: one logs user_interaction with a label, the other logs
 * user_interaction_error with the error code. firebaseAnalytics must be assigned before any method
 * runs.
 */
package app.analytics7

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventLogger {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun logEvent(eventName: String) {
        val bundle = Bundle().apply {
            putString("layer", "checkout")
        }
        firebaseAnalytics.logEvent(eventName, bundle)
        Log.d("Firebase Analytics: ", "Event: $eventName\nParams = $bundle")
    }

    fun logThreeDsEvent(label: String, action: String?) {
        val bundle = Bundle().apply {
            putString("layer", "checkout")
            putString("label", label.lowercase())
            putString("sublayer", "3ds")
            // A null or empty action leaves the key out instead of logging an empty value.
            if (!action.isNullOrEmpty()) {
                putString("action", action.lowercase())
            }
        }

        val eventName = "user_interaction"
        firebaseAnalytics.logEvent(eventName, bundle)
        Log.d("Firebase Analytics: ", "Event: $eventName\nParams = $bundle")
    }

    /**
     * A failed 3DS payment: a user_interaction_error event of the checkout's 3DS sublayer with the
     * backend's error code.
     */
    fun logUserInteractionError(code: String) {
        val bundle = Bundle().apply {
            putString("layer", "checkout")
            putString("sublayer", "3ds")
            putString("codigo", code.lowercase())
        }
        val eventName = "user_interaction_error"
        firebaseAnalytics.logEvent(eventName, bundle)
        Log.d("Firebase Analytics: ", "Event: $eventName\nParams = $bundle")
    }

}
