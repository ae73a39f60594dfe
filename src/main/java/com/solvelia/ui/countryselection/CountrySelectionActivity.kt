/*
 * Picks a country from the device location. When onResult receives request code 0 with an Address,
 * the address's country code selects Chile or Peru on the view model. onCreate logs a screen view,
 * connects the bound view model to this navigator, records the validated-network state, and then
 * observes the current-location and location-permission live data with LocationObserver instances
 * tagged 0 and 1. The injected analytics logger and repository are also exposed under the property
 * names the card binding reads.
 */
package com.solvelia.ui.countryselection

import android.content.Context
import android.location.Address
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import callbacks.OnboardingCallback
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseLocationActivity
import app.ui.location.CountrySelectionNavigator
import onboarding.country.CountrySelectionViewModel
import app.ui.location.LocationObserver
import app.databinding.CountrySelectionBinding as CardButtonBinding
import javax.inject.Inject
import remoteconfig.RemoteConfigManager
import app.data.repository.AppDataRepository

@Deprecated("This activity is not used")
internal class CountrySelectionActivity : BaseLocationActivity(),
    CountrySelectionNavigator, OnboardingCallback {

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    @Inject
    lateinit var appDataRepository: AppDataRepository
    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    // The names the card binding reads the logger and the repository under.
    val appAnalyticsManager: AnalyticsLogger get() = analyticsLogger
    val preference: AppDataRepository get() = appDataRepository

    @Inject
    lateinit var countrySelectionActivityViewModel: CountrySelectionViewModel

    override fun getLayoutId(): Int = R.layout.activity_country_selection
    override fun getBindingVariable(): Int = BR.countrySelectionBottomViewModel
    override fun getViewModel(): CountrySelectionViewModel = countrySelectionActivityViewModel
    private val viewModel: CountrySelectionViewModel
        @JvmName("countrySelectionViewModel") get() = getViewModel()

    /**
     * Only code 0 is handled, the same tag given to the current-location observer. Any other code,
     * including the permission observer's 1, is ignored.
     */
    override fun onResult(requestCode: Int, resultData: Bundle?) {
        when(requestCode) {
            0 -> {
                // If the bundle or the key is missing, address is null and the selection stays as
                // it is.
                val address = resultData?.getParcelable<Address>("RESULT_DATA_KEY")
                address?.let {
                    // The comparison ignores case, so "cl", "Cl" and "CL" all select Chile. Any
                    // code other than CL or PE changes nothing.
                    when {
                        it.countryCode.equals("CL", true) -> viewModel.selectChile()
                        it.countryCode.equals("PE", true) -> viewModel.selectPeru()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view is logged under the name "countryselection".
        AnalyticsUtils.logScreenView(this, "countryselection")
        (mViewDataBinding as CardButtonBinding?)?.viewModel?.setNavigator(this@CountrySelectionActivity)

        // The flag is written once here and not refreshed later.
        val networkConnected = viewModel.isNetworkConnected()
        // Connected only when the active network has validated internet access
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        networkConnected.set(
            capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        )
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        getCurrentLocation()
            .observe(this@CountrySelectionActivity, LocationObserver(this, 0))
        getLocationPermissionLiveData()
            .observe(this@CountrySelectionActivity, LocationObserver(this, 1))
    }

}
