/*
 * Acts as the welcome activity's one-argument callback, with the constructor's type code choosing
 * how the argument is handled. Code 0 looks up the address of a Location, 1 handles the choice
 * made in the location popup, 2 logs the popup view when a country was added, and any other code
 * moves on after a one-time "welcome" event.
 */
package app.onboarding.welcome

import android.location.Location
import app.address.util.OnceValue
import com.solvelia.ui.welcome.WelcomeActivity

class WelcomeActivityCallback(
    private val activity: WelcomeActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val location = p1 as Location
                activity.getAddress(location.latitude, location.longitude, activity)
            }
            1 -> {
                val pair = p1 as Pair<*, *>
                activity.tagsAnalyticsManager.logPopupSelect("permitir utilizar ubicacion", "onboarding", pair.second as String)
                // The popup selection is logged in every case; when the pair's first value is
                // false, the country stored in preferences is also applied before moving to the
                // next screen.
                if (!(pair.first as Boolean)) {
                    activity.handleCountryCode(activity.iPreferenceHelper.getCountryName())
                    activity.navigateNext()
                }
            }
            2 -> {
                val paisAgregado = p1 as Boolean
                if (paisAgregado) {
                    activity.tagsAnalyticsManager.logPopupView("permitir utilizar ubicacion", "onboarding", "ubicación")
                }
            }
            else -> {
                val event = p1 as OnceValue<*>
                if ((event.value as String) == "welcome") {
                    activity.navigateNext()
                }
            }
        }
    }
}
