package app.registration

import analytics2.AnalyticsEventType
import analytics2.AnalyticsLogger
import android.os.Bundle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The update-document sheet's view model: it records the sheet's showing with the analytics logger. */
class TagsViewModel @Inject constructor(val analyticsLogger: AnalyticsLogger) : ViewModel() {

    /** Logs the event that [type] names, with no parameters. */
    fun trackUpdateDocument(type: AnalyticsEventType) = analyticsLogger.logEvent(type.eventName, Bundle())
}
