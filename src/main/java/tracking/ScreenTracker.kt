package tracking

import analytics2.AnalyticsUtils
import android.app.Activity

/** Screen views of the screens that report themselves by name (Firebase screen_view through AnalyticsUtils). */
object ScreenTracker {

    @JvmStatic
    fun trackScreen(activity: Activity?, screenName: String) {
        AnalyticsUtils.logScreenView(activity, screenName)
    }
}
