/*
 * Runs one of two welcome activity setup actions, chosen by the type code. Code 0 returns the
 * activity-scoped WelcomeViewModel, which ViewModelProvider creates through
 * WelcomeViewModelFactory only while the activity's store holds none yet. Any other code tracks an
 * onboarding WhatsApp support interaction and returns Unit.
 */
package app.onboarding.welcome

import androidx.lifecycle.ViewModelProvider
import com.solvelia.ui.welcome.WelcomeActivity

class WelcomeActivityInitializer(
    private val activity: WelcomeActivity,
    private val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                ViewModelProvider(
                    activity,
                    WelcomeViewModelFactory(
                        activity.iPreferenceHelper,
                        activity.dataManager,
                        activity.solveliaRemoteConfig,
                        activity.baseUrlProvider
                    )
                ).get(WelcomeViewModel::class.java)
            }
            else -> {
                activity.whatsAppSupportButtonAnalyticsManager.trackUserInteraction("onboarding")
                Unit
            }
        }
    }
}
