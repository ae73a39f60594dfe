/*
 * Logs a Firebase Analytics "user_interaction" event for a click in the suggestions modal, tagged
 * with the given label and product ID.
 */
package analytics6

import analytics2.AnalyticsEventType
import android.os.Bundle

import com.google.firebase.analytics.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvelia.database.prefrences.IPrefrenceHelper

class AnalyticsTracker(private val preferenceHelper: IPrefrenceHelper) {
    /**
     * Firebase.analytics returns the app's FirebaseAnalytics instance, fetched once when the
     * tracker is built.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun trackSuggestionClick(decreaseOrIncrease: String, productId: String) {
        val eventType = AnalyticsEventType.APP_UPDATE

        // Only label and product_id vary between clicks; action and layer are fixed strings.
        val eventData = Bundle().apply {
            putString("action", "click")
            putString("layer", "suggestions_modal")
            putString("label", decreaseOrIncrease)
            putString("product_id", productId)
        }
        firebaseAnalytics.logEvent("user_interaction", eventData)
    }
}
