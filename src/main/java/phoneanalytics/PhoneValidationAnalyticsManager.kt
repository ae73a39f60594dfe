package phoneanalytics

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import timber.log.Timber

/**
 * The phone-validation screen's analytics. The view model also sends its user-interaction events
 * through [firebaseAnalytics] itself.
 */
class PhoneValidationAnalyticsManager {

    /**
     * Obtained once, when this manager is constructed.
     */
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun logEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)
        val logMessage = "Firebase Analytics: -> Event: $eventName\nParams: $bundle"
        Timber.d(logMessage)
    }
}
