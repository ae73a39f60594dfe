/*
 * Supplies, by type code, the activity's default view model factory (0), its view model store (1)
 * or its default creation extras (any other code).
 */
package app.onboarding.welcome

import com.solvelia.ui.welcome.WelcomeActivity
import kotlin.jvm.internal.Lambda

class WelcomeActivityViewModelAccessor(
    private val activity: WelcomeActivity,
    private val type: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
