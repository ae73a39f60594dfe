package viewmodel

import app.injection3.CountryUrlProvider
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper

/**
 * Base of the address view models: the country's API base URL and the signed-in customer, which
 * their request URLs are built from.
 */
abstract class AddressBaseViewModel(
    private val preferenceHelper: IPrefrenceHelper,
    private val baseUrlProvider: CountryUrlProvider
) : BaseViewModel3() {

    fun getBaseUrl(): String = baseUrlProvider.getBaseUrl()

    fun customerId(): String = preferenceHelper.getCustomerId()

    fun getCountryName(): String = preferenceHelper.getCountryName()

    fun isLoggedIn(): Boolean = preferenceHelper.getIsLoggedIn()
}
