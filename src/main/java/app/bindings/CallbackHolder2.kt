package app.bindings

import analytics2.AnalyticsEventType
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

/**
 * The onboarding screens' analytics manager (AppModule.provideWebBffCartUseCase builds it around
 * the app's Firebase Analytics instance): logs an event of the given kind with its parameters and
 * the screen it was raised on.
 */
class CallbackHolder2(
    private val firebaseAnalytics: FirebaseAnalytics
) {

    fun logCustomEvent(eventType: AnalyticsEventType, bundle: Bundle, screenName: String) {
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        firebaseAnalytics.logEvent(eventType.eventName, bundle)
        Timber.d("Firebase Analytics: -> Event: ${eventType.eventName}\nParams: $bundle")
    }
}
