/*
 * Shared view model state for screens: a loading flag exposed as a read-only StateFlow, plus URLs
 * and user values read from the preference helper and the URL provider. showProgress,
 * dismissProgress and setIsLoadingData all write the same flag, so the last call wins.
 */
package ui.base

import androidx.lifecycle.ViewModel
import app.address.util.EmptyMarker
import app.address.util.Marker
import app.injection3.CountryUrlProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseViewModel2(
    private val iPreferenceHelper: IPrefrenceHelper,
    private val baseUrlProvider: CountryUrlProvider
) : ViewModel() {

    val isLoading: StateFlow<Boolean>
        get() = isLoadingData
    private val isLoadingData = MutableStateFlow(false)
    val baseSolveliaUrl = "${baseUrlProvider.getSiteUrl()}/"
    /**
     * countryName and isLoggedIn are read once, at construction, so later changes to the
     * preferences are not reflected here.
     */
    val countryName = iPreferenceHelper.getCountryName()
    val isLoggedIn = iPreferenceHelper.getIsLoggedIn()
    /**
     * Computed on first read only, then cached for the life of this view model.
     */
    val shouldShowAddAddressAlert: Boolean by lazy(::canShowAddAddressAlert)
    /**
     * Only "cl" selects the /cl/s/ path. Any other value, including an empty one, gets /pe/s/, and
     * the system property can override the host.
     */
    val baseUrl: String = if (countryName == "cl") {
        System.getProperty("host.www.storefront.example", "https://www.storefront.example") + "/cl/s/"
    } else {
        System.getProperty("host.www.storefront.example", "https://www.storefront.example") + "/pe/s/"
    }

    private fun canShowAddAddressAlert(): Boolean {
        return iPreferenceHelper.shouldShowAddAddressAlert()
    }

    fun hideAddAddressAlertShowing() {
        iPreferenceHelper.hideAddAddressAlertShowing()
    }

    fun setIsLoadingData(viewState: Marker) {
        // True only for an EmptyMarker; any other Marker clears the flag.
        isLoadingData.value = viewState is EmptyMarker
    }

    fun showProgress() {
        setShowProgressState(true)
    }

    private fun setShowProgressState(showProgress: Boolean = false) {
        isLoadingData.value = showProgress
    }

    fun dismissProgress() {
        setShowProgressState()
    }

    fun customerId(): String {
        return iPreferenceHelper.getCustomerId()
    }

    fun getCartId(): String {
        return iPreferenceHelper.getCartId()
    }

    /**
     * Leaves a "tag-> message" breadcrumb in the crash reporter's log, sent with the next crash report.
     */
    fun logBreadCrumb(tag: String, message: String) {
        FirebaseCrashlytics.getInstance().log("$tag-> $message")
    }

}
