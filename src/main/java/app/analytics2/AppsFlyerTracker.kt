/*
 * Forwards an event name and its optional value map to the AppsFlyer SDK, using the stored
 * application as context.
 */
package app.analytics2

import android.app.Application
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(@JvmField val application: Application) {

    fun logEvent2(eventName: String?, eventValue: MutableMap<String, Any>?) {
        AppsFlyerLib.getInstance().logEvent(application, eventName, eventValue)
    }
}
