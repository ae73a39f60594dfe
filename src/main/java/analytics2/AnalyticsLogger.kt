package analytics2

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import app.database.HomeDataStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import timber.log.Timber

/**
 * centralized logger for analytics events
 */
class AnalyticsLogger(
    application: Application,
    val iPrefrenceHelper: IPrefrenceHelper,
    val dbHelper: HomeDataStore
) {

    /**
     * The instance is fetched once, when this logger is constructed.
     */
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    /**
     * Null error fields become empty strings. layer is passed as given and may be null.
     */
    fun logUserError(layer: String?, errorModel: ErrorModel?) {
        val bundle = bundleOf(
            "action" to (errorModel?.message ?: ""),
            "layer" to layer,
            "codigo" to (errorModel?.code ?: ""),
            "error_message" to (errorModel?.detail ?: "")
        )
        val event = AnalyticsEventType.APP_UPDATE

        // logUserError, logInteraction and logBackendError all log under the one name
        // "user_interaction_error". Only their parameters tell them apart.
        firebaseAnalytics.logEvent("user_interaction_error", bundle)
    }

    fun logInteraction(action: String, layer: String, label: String, codigo: String) {

        val bundle = Bundle().apply {
            // All values are lowercased, so differently cased inputs report the same value.
            putString("action", action.lowercase())
            putString("layer", layer.lowercase())
            putString("label", label.lowercase())
            putString("codigo", codigo.lowercase())
        }
        val event = AnalyticsEventType.APP_UPDATE

        firebaseAnalytics.logEvent("user_interaction_error", bundle)
    }

    fun logBackendError(
        action: String,
        layer: String,
        label: String,
        codigo: String,
        backendLabel: String,
        url: String,
        httpMethod: String,
    ) {
        val event = AnalyticsEventType.APP_UPDATE
        val bundle = Bundle().apply {
            putString("action", action.lowercase())
            putString("layer", layer.lowercase())
            putString("label", label.lowercase())
            putString("codigo", codigo.lowercase())
            putString("backend_label", backendLabel.lowercase())
            // URLs are cut to their first 100 characters, which is the Firebase Analytics limit
            // for parameter values. A 150-character URL keeps its first 100.
            putString("url", if (url.length >= 100) url.take(100) else url)
            putString("http_method", httpMethod.lowercase())
        }

        firebaseAnalytics.logEvent("user_interaction_error", bundle)
    }

    /**
     * A backend error of a screen: the same user_interaction_error as logBackendError, with a
     * missing url or method sent as "".
     */
    fun trackError(
        action: String,
        layer: String,
        label: String,
        codigo: String,
        backendLabel: String,
        url: String?,
        httpMethod: String?,
    ) {
        logBackendError(action, layer, label, codigo, backendLabel, url ?: "", httpMethod ?: "")
    }

    fun logEvent(eventName: String, bundle: android.os.Bundle) {
        val message = "Event: $eventName\nParams: $bundle"
        // Debug log.
        val logLine = "Event Logging-> $message"
        Timber.d(logLine)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logNamedEvent(eventName: String, action: String, bundle: Bundle) {
        // For example, "cart" with action "add" logs "cart_add". An empty action leaves the name
        // unchanged.
        val event = if (action.isNotEmpty()) "${eventName}_$action" else eventName
        firebaseAnalytics.logEvent(event, bundle)
        // Debug log.
        val logLine = "Event Logging-> $event message = $bundle"
        Timber.d(logLine)
    }

    /**
     * A screen shown to the user: Firebase's screen_view with the screen's name and the activity
     * that shows it as the screen class.
     */
    fun logScreenView(activity: android.app.Activity, screenName: String) {
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName
        )
        // Logged before it is handed on: Firebase Analytics reads the bundle on its own thread.
        Timber.d("Event Logging-> Event: ${FirebaseAnalytics.Event.SCREEN_VIEW}\nParams: $bundle")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * A request of a screen that failed: the same user_interaction_error, with the failure's
     * message as action (empty when it has none) and the screen as layer.
     */
    fun logError(layer: String, error: Throwable) {
        val bundle = bundleOf(
            "action" to (error.message ?: ""),
            "layer" to layer
        )
        firebaseAnalytics.logEvent("user_interaction_error", bundle)
        Timber.d("Event Logging-> user_interaction_error message = $bundle")
    }

    /**
     * An error that no screen layer is known for: the same user_interaction_error as
     * [logError] with a layer, carrying only the error's message as the action.
     */
    fun logError(error: Throwable) {
        val bundle = bundleOf(
            "action" to (error.message ?: "")
        )
        firebaseAnalytics.logEvent("user_interaction_error", bundle)
        Timber.d("Event Logging-> user_interaction_error message = $bundle")
    }

    fun logLineItemIdEmpty(methodName: String) {
        val event = AnalyticsEventType.APP_UPDATE
        firebaseAnalytics.logEvent("line_itemid_id_empty", Bundle().apply {
            putString("method_name", methodName)
        })
    }
}
