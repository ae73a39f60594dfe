package subscription

import com.solvelia.R

/** The Peru country config (kind 16) of the cart screen: the app's name (the manifest's label) for its title. */
class ActiveSubscriptionMapper(@JvmField val kind: Int) {
    fun appName(): Int = R.string.app_name
}
