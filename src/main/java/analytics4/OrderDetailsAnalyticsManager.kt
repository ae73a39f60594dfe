/*
 * Holds the Firebase Analytics instance, the preference helper and the log prefix that
 * OrderStatusAnalytics reads to send events and to label its debug log lines.
 */
package analytics4

import android.app.Application
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import analytics2.Marker
import com.solvelia.database.prefrences.IPrefrenceHelper

class OrderDetailsAnalyticsManager(
    application: Application,
    internal val iPrefrenceHelper: IPrefrenceHelper,
    eventTracker: Marker
) {
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    internal val tag = "Firebase Analytics: "
}
