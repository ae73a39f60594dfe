package subscription

import com.solvelia.R

/** A country config as the cart screen picks it by country code: gives the app's name for its title. */
interface CountryAppName {
    fun appName(): Int
}

/** The Peru country config (kind 16) of the cart screen: the app's name (the manifest's label) for its title. */
class ActiveSubscriptionMapper(@JvmField val kind: Int) : CountryAppName {
    override fun appName(): Int = R.string.app_name
}
