package analytics

import analytics2.AnalyticsEventType
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import timber.log.Timber

/**
 * Logs one Firebase Analytics event under [name] with the given parameters; the debug log line is
 * tagged with the kind of event ([eventType]).
 */
fun logEvent(name: String, bundle: Bundle, eventType: AnalyticsEventType) {
    Firebase.analytics.logEvent(name, bundle)
    Timber.tag(eventType.eventName).d("Firebase Analytics: -> Event: $name\nParams: $bundle")
}
