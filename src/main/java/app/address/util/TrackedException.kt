package app.address.util

import analytics2.AnalyticsLogger
import com.solvelia.model.ErrorModel
import timber.log.Timber

/**
 * An error that is reported rather than thrown: the message goes to the log and, once an
 * analytics logger is set, to analytics as a user error of the given layer.
 */
class TrackedException(message: String) : Exception(message) {

    private var analyticsManager: AnalyticsLogger? = null

    fun setAnalyticsManager(analyticsManager: AnalyticsLogger) {
        this.analyticsManager = analyticsManager
    }

    /** Logs this error and reports its message for [layer]; without a logger set only the log gets it. */
    fun logError(layer: String) {
        Timber.e(this)
        analyticsManager?.logUserError(layer, ErrorModel(message = message))
    }
}
