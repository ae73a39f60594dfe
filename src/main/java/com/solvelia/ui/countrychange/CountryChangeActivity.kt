/*
 * Shows a two-entry country list (Chile and Perú) through an injected RecyclerView adapter, marks
 * the country held in the view model's preference helper as selected, and reports RESULT_OK when
 * the user backs out. onCreate connects the view model's navigator, creates the in-app update
 * manager, records the current network state in the view model's flag and then fills the list.
 * onResume shows a bottom sheet while offline. The list is stored in the view model's
 * observableState, and the adapter is pointed at that same collection. The injected fields are
 * lateinit and are read in onCreate, so injection has to have run before then.
 */
package com.solvelia.ui.countrychange

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.activity.viewModels
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseLocationActivity
import app.countrychange.AccountViewModel
import app.countrychange.Country
import countrychange.CountryChangeNavigator
import app.countrychange.CountryAdapter as CountryListAdapter
import countrychange.CountryListListener
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding.RecyclerBindingBase as RecyclerBinding
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import app.location.LocationViewModel
import remoteconfig.RemoteConfigManager
import app.data.repository.AppDataRepository
import app.update.InAppUpdateManager

class CountryChangeActivity : BaseLocationActivity(),
    CountryChangeNavigator, CountryListListener, HasAndroidInjector {

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var appDataRepository: AppDataRepository
    @Inject
    lateinit var countryListAdapter: CountryListAdapter

    @Inject
    lateinit var countryChangeActivityViewModel: AccountViewModel

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Created lazily on first access and scoped to this activity, so it is kept across
     * configuration changes.
     */
    private val locationViewModel: LocationViewModel by viewModels()

    /**
     * Fragments hosted here get their dependencies from this injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayoutId(): Int = R.layout.activity_country_change
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getViewModel(): AccountViewModel = countryChangeActivityViewModel
    /**
     * On the JVM, a plain getter for this property would also be named getViewModel() and clash
     * with the override above, so the getter is renamed.
     */
    private val viewModel: AccountViewModel
        @JvmName("countryChangeViewModel") get() = getViewModel()

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives OK even on
        // a plain back press.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setNavigator(this@CountryChangeActivity)
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this@CountryChangeActivity)
        // The flag is written only once here, so later connectivity changes do not update it.
        val networkConnected = viewModel.isNetworkConnected()
        // Connected only when the active network has validated internet access
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // With no active network, capabilities stays null and the flag is set to false.
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        networkConnected.set(
            capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        )
        setupCountryList()
    }

    override fun onResume() {
        super.onResume()
        val notConnectedBundle = Bundle().apply {
            putString("screen", "country_change")
        }
        // This check uses the activity's own isNetworkConnected(), not the flag set in onCreate.
        // It runs on every resume, so the sheet can appear again each time the screen comes back
        // to the front.
        if (!isNetworkConnected()) BottomSheetHelper.showSheetFromActivity(this, notConnectedBundle)

        locationViewModel.liveData.observe(this) {
        }
    }

    /**
     * Binds the adapter to the recycler, gives the adapter this activity, and rebuilds the fixed
     * country list.
     */
    fun setupCountryList() {
        (mViewDataBinding as RecyclerBinding?)?.recyclerView?.adapter = countryListAdapter

        ((mViewDataBinding as RecyclerBinding?)?.recyclerView?.adapter as CountryListAdapter).activity = this@CountryChangeActivity
        // The country stored in the preferences is shown as selected
        val countries = ArrayList<Country>()
        val preferenceHelper = viewModel.iPrefrenceHelper
        // For example, if the stored value is "pe", Chile gets selected=false and Perú gets true.
        // A value other than "cl" or "pe" leaves no row selected.
        countries.add(Country(iconResource = 2131231639, countryName = "Chile", countryCode = "cl", selected = preferenceHelper.getCountryName() == "cl"))
        countries.add(Country(iconResource = 2131231641, countryName = "Perú", countryCode = "pe", selected = preferenceHelper.getCountryName() == "pe"))
        // Clearing first keeps repeated calls from adding duplicate countries.
        viewModel.observableState.clear()
        viewModel.observableState.addAll(countries)
        @Suppress("UNCHECKED_CAST")
        countryListAdapter.countries = viewModel.observableState as ArrayList<Country>
        // The whole list was replaced, so a full refresh is requested.
        countryListAdapter.notifyDataSetChanged()
    }
}
