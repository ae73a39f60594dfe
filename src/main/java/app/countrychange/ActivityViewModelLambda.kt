/*
 * Builds on demand one of the activity's view model sources, chosen by kind: 0 gives the default
 * provider factory, 1 the view model store, and any other value the default creation extras.
 */
package app.countrychange

import com.solvelia.ui.countrychange.CountryChangeActivity
import kotlin.jvm.internal.Lambda

/**
 * Lambda wrapper for CountryChangeActivity viewModels
 */
class ActivityViewModelLambda(
    val activity: CountryChangeActivity,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
