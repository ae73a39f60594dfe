/*
 * Runs the onboarding welcome screen: a carousel, login and register buttons, an onboarding
 * message and an optional WhatsApp button, each driven by remote config. The config comes from the
 * Chile set when the stored country name is "cl" and from the Peru set otherwise. The country
 * comes from stored preferences, the device location or a country-selection bottom sheet.
 * handleCountryCode passes the chosen country to the view model and rebuilds the carousel.
 * onCreate registers observers and builds the first UI, onResume rechecks force update, referral,
 * country and connectivity, and injectAndRefresh rebuilds injection and redraws the config-driven
 * views.
 */
package com.solvelia.ui.welcome

import analytics.AppUpdate
import analytics2.AnalyticsService as EventTracker
import analytics.InteractionEvent
import analytics.ScreenTracker
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.update.InAppUpdateManager as InAppUpdateHelper
import bindings.ActivityWelcomeBinding
import app.pager.CarouselCallback
import app.pager.CarouselPagerAdapter
import com.solvelia.SolveliaApplication
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.DashBoardModel
import com.solvelia.remoteconfig.model.CorporateMsgs
import com.solvelia.ui.welcome.model.OnboardingCarousal
import configmodels.SectionId
import onboarding.country.CountrySelectionFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import forceupdate.ForceUpdateHelper
import app.update.InAppUpdateManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.location.LocationViewModel
import callbacks.OnboardingCallback
import app.ui.helpers.BottomSheetHelper.showSheetFromActivity as openNoInternetScreen
import onboarding.OnBoardingAnalyticsManager
import pager.LoopingPageCallback
import remoteconfig.RemoteConfigManager
import timber.log.Timber
import updates.ForceUpdateListener
import app.onboarding.welcome.WelcomeListener
import app.onboarding.welcome.WelcomeViewModel
import app.help.ui.HelpCenterAnalytics as WhatsAppSupportButtonAnalyticsManager
import whatsapp.createWhatsAppButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class WelcomeActivity : BaseLocationActivity(), WelcomeListener,
    HasAndroidInjector, ForceUpdateListener, OnboardingCallback, CarouselCallback,
    LoopingPageCallback {

    companion object {
        const val INITIAL_STATE = 0
    }

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var forceUpdateHelper: ForceUpdateHelper

    @Inject
    lateinit var screenTracker: ScreenTracker

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var iPreferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var onBoardingAnalyticsManager: OnBoardingAnalyticsManager

    @Inject
    lateinit var whatsAppSupportButtonAnalyticsManager: WhatsAppSupportButtonAnalyticsManager

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    /**
     * Held weakly so the activity does not keep a dismissed dialog alive; onResult reads it to
     * avoid opening a second update dialog while one is showing.
     */
    var dialogRef: WeakReference<Dialog>? = null
    /**
     * Read from the launch bundle; when true, a location update is ignored in favour of the
     * country already stored in preferences.
     */
    var isFromCountryChange: Boolean = false
    override var referralId: String? = null
    var inAppUpdateHelper: InAppUpdateHelper? = null

    /**
     * Lazy so the factory is read on first use, not at construction, when the injected factory
     * field is still unset.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[WelcomeViewModel::class.java]
    }

    override fun getViewModel(): WelcomeViewModel = welcomeViewModel

    override fun getBindingVariable(): Int = 219

    override fun getLayoutId(): Int = 2131624012

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    var carouselAdapter: CarouselPagerAdapter? = null
    var carouselItems: List<DashBoardModel> = emptyList()
    var whatsAppButton: ExtendedFloatingActionButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (mViewDataBinding as ActivityWelcomeBinding?)?.viewModel?.setNavigator(this)

        // The logout flag is checked before setupCarousel, so the session is cleared before any
        // country-driven UI is built.
        intent?.getBundleExtra("key")?.let {
            if (it.getBoolean("SHOULD_LOGOUT_THE_USER", false)) {
                welcomeViewModel.clearSession()
            }
        }

        setupCarousel()
        intent?.getBundleExtra("key")?.let {
            // getBoolean returns false when the key is absent, so a plain launch keeps the
            // default.
            isFromCountryChange = it.getBoolean("isFromCountryChange")
        }

        welcomeViewModel.isNetworkConnected().set(checkInternet())
        // Each non-null location is turned into an Address through getAddress. A null location
        // passes null, which opens the country sheet instead.
        getCurrentLocation().observe(this) { location ->
            onCurrentLocationChanged(location?.let { getAddress(it.latitude, it.longitude) })
        }
        getLocationPermissionLiveData().observe(this) {
            isLocationPermissionOn = it.first
        }
        isLocationPopupShownLiveData().observe(this) {
            isLocationPopupShown = it
        }
        updateOnboardingMessageVisibility()
        updateAuthButtonsFromConfig()

        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)
        // Runs at the end of onCreate, after the observers are registered.
        iPreferenceHelper.clearSavedAddressObject()
    }

    private fun checkInternet(): Boolean {
        // Reports connected only when the active network has both the internet and validated
        // capabilities. For example, a network with internet but not yet validated gives false,
        // and no active network gives false directly.
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val isConnected = if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            false
        }
        return isConnected
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Sets referralId to null when the new intent has no "key" bundle or no idReferral.
        // setIntent is not called, so onResume still reads the launching intent rather than this
        // one.
        referralId = intent.extras?.getBundle("key")?.let {
            it.getString("idReferral")
        }
    }

    override fun onResume() {
        super.onResume()
        onBoardingAnalyticsManager.sendLocationAccess(
            appUpdateStatus = AppUpdate.APP_UPDATE
        )
        forceUpdateHelper.checkForceUpdate(this)
        intent.extras?.let {
            val bundle = it.getBundle("key")
            bundle?.let {
                val id = it.getString("idReferral")
                // A referral id starts a remote config fetch with an empty callback and is stored
                // in referralId for later use.
                id?.let {
                    solveliaRemoteConfig.fetchRemoteConfigWithCallback {
                    }
                    referralId = id
                }

            }
        }

        // With no stored country, Chile is used as the default, and the country sheet is offered
        // so the user can pick another.
        if (iPreferenceHelper.getCountryName().isNotEmpty()) {
            handleCountryCode(iPreferenceHelper.getCountryName())
        } else {
            handleCountryCode("cl")
            showNetworkSheet()
            setupCarousel()

        }
        val data = Bundle().apply {
            putString(
                "screen",
                "welcome"
            )
        }
        // The no-internet sheet is opened with screen "welcome" on every resume while offline.
        if (!isNetworkConnected()) {
            openNoInternetScreen(this, data)
        }
        // Observers are removed before adding one, so repeated resumes do not stack duplicate
        // address callbacks.
        locationViewModel.currentAddress.removeObservers(this)
        locationViewModel.currentAddress.observe(this) { onCurrentLocationChanged(it) }
    }

    /**
     * Uses the default viewModels() factory, unlike welcomeViewModel, which uses the injected
     * factory.
     */
    private val locationViewModel: LocationViewModel by viewModels()

    private fun updateAuthButtonsFromConfig() {
        // This is an exact, case-sensitive match on "cl", so any other value, including an empty
        // name, reads the Peru flag.
        val isCl = iPreferenceHelper.getCountryName() == "cl"
        val isVisible = if (isCl) {
            solveliaRemoteConfig.newOnboardingButtonsCl.value.enableNewOnboarding
        } else {
            solveliaRemoteConfig.newOnboardingButtonsPe.value.enableNewOnboarding
        }
        toggleAuthButtons(isVisible)
    }

    private fun updateOnboardingMessageVisibility() {
        val isCl = iPreferenceHelper.getCountryName() == "cl"
        val onboardingMsg: CorporateMsgs? = if (isCl) {
            // Only the section whose id equals the ONBOARDING_MSG name counts. If no section
            // matches, the message visibility is left as it was.
            solveliaRemoteConfig.corporateMsgsCl.value.sections.find {
                it.id == SectionId.ONBOARDING_MSG.name
            }
        } else {
            solveliaRemoteConfig.corporateMsgsPe.value.sections.find {
                it.id == SectionId.ONBOARDING_MSG.name
            }
        }

        onboardingMsg?.let {
            (mViewDataBinding as ActivityWelcomeBinding?)?.onboardingMessage?.visibility = if (it.enable) View.VISIBLE else View.GONE
        }
    }

    fun showNetworkSheet() {
        val currentFragment = supportFragmentManager
            ?.findFragmentByTag(CountrySelectionFragment::class.java.simpleName)
        // The tag check keeps a second country sheet from opening while one is already attached,
        // and nothing is shown while offline.
        if (currentFragment == null && isNetworkConnected()) {
            showBottomSheetFragment(CountrySelectionFragment())
        }
    }


    /**
     * The legacy and new button pairs are mutually exclusive: exactly one pair is visible for any
     * flag value.
     */
    private fun toggleAuthButtons(isNewOnboarding: Boolean) {
        (mViewDataBinding as ActivityWelcomeBinding?)?.apply {
            // Legacy buttons
            loginButton.visibility = if (isNewOnboarding) View.GONE else View.VISIBLE
            registerButton.visibility = if (isNewOnboarding) View.GONE else View.VISIBLE

            // New buttons
            secondLoginButton.visibility = if (isNewOnboarding) View.VISIBLE else View.GONE
            secondRegisterButton.visibility = if (isNewOnboarding) View.VISIBLE else View.GONE
        }
    }

    fun handleCountryCode(countryCode: String?) {
        // The match ignores case, so "cl" and "CL" both select Chile. A null or unknown code
        // matches neither branch and opens the country sheet. setupCarousel runs in all three
        // cases.
        if (countryCode.equals("CL", true)) {
            welcomeViewModel.selectChile()
        } else if (countryCode.equals("PE", true)) {
            welcomeViewModel.selectPeru()
        } else {
            showNetworkSheet()
        }
        setupCarousel()
    }

    override fun onResult(version: String, isShouldLock: Boolean) {
        // If the previous update dialog is still showing, this call does nothing.
        dialogRef?.get()?.let { dialog ->
            if (dialog.isShowing) return
        }

        try {
            val alertDialog = AlertDialog.Builder(this).apply {
                setTitle(context.getString(2132082857, version))
                setMessage(2132082855)
                setPositiveButton(2132082856) { _, _ ->
                    // Opens the store listing so the user can update
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                    )
                }
                // The negative button, which closes every activity in the task, is added only when
                // isShouldLock is true. Cancelability is set to the same flag.
                if (isShouldLock) {
                    setNegativeButton(2132082978) {
                            dialog: DialogInterface, _ ->
                        finishAffinity()
                        dialog.dismiss()
                    }
                }
                setCancelable(isShouldLock)
            }.create()

            // Show dialog and get reference to dialog
            alertDialog.show()
            dialogRef = WeakReference(alertDialog)
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun onDialogDismissed() {
    }

    override fun onClick(position: Int) {
    }

    /**
     * These mirror the permission and popup LiveData values set up in onCreate.
     */
    var isLocationPermissionOn = false
    var isLocationPopupShown = false
    private fun onCurrentLocationChanged(location: Address?) {
        location?.let {
            val countryCode = it.countryCode
            // When the user arrived from a country change, the stored country wins over the
            // location's countryCode.
            if (isFromCountryChange) {
                handleCountryCode(iPreferenceHelper.getCountryName())
            } else {
                handleCountryCode(countryCode = countryCode)
            }
        } ?: run {
            showNetworkSheet()
        }
    }

    override fun onResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == 0) {
            // location received
            val address: Address? = resultData?.getParcelable("RESULT_DATA_KEY")
            // A zero result code with no address does nothing, while any non-zero code opens the
            // country sheet.
            address?.let {
                onCurrentLocationChanged(address)
            }
        } else {
            showNetworkSheet()
        }
    }

    override fun onPageSelected(position: Int) {
        // Do nothing
    }


    /**
     * Rebuilds the application component and injects it before reading remote config, so the
     * refresh below reads the config through the rebuilt component.
     */
    override fun injectAndRefresh() {
        (application as SolveliaApplication).buildAppComponent().inject(application as SolveliaApplication)
        (application as SolveliaApplication).initZalbetia()
        setupCarousel()
        updateOnboardingMessageVisibility()
        updateAuthButtonsFromConfig()
        // Remove existing WhatsApp button
        whatsAppButton?.let {
            (mViewDataBinding as ActivityWelcomeBinding?)?.rootLayout?.removeView(it)
        }
        val isCl = iPreferenceHelper.getCountryName() == "cl"
        val btnCfg = if (isCl) {
            solveliaRemoteConfig.whatsAppConfigCl.value
        } else {
            solveliaRemoteConfig.whatsAppConfigPe.value
        }
        if (btnCfg.enableWhatsApp) {
            (mViewDataBinding as ActivityWelcomeBinding?)?.rootLayout?.let { container ->
                whatsAppButton = createWhatsAppButton(
                    context = this,
                    parent = container,
                    config = btnCfg,
                    onClick = { welcomeViewModel.onContactTapped() },
                    originX = resources.getDimensionPixelSize(2131165450)
                )
                whatsAppSupportButtonAnalyticsManager.trackWspButtonView("onboarding")
                // The button is collapsed right after creation and after its view is reported
                // under "onboarding".
                whatsAppButton?.shrink()
            }
        }
    }



    private fun setupCarousel() {
        // Carousel content follows the stored country name, while the scroll interval below
        // follows welcomeViewModel.countryCode.
        val model: OnboardingCarousal? = if (iPreferenceHelper.getCountryName() == "cl") {
            solveliaRemoteConfig.onboardingCarousalCl.value
        } else {
            solveliaRemoteConfig.onboardingCarousalPe.value
        }
        val dashBoardModelList = mutableListOf<DashBoardModel>()
        model?.carousal?.forEach {
            dashBoardModelList.add(DashBoardModel.getEmptyInstance().apply {
                imageUrl = it.carousalImage
                // The carousel image address is used as both the image and the url of each page.
                url = it.carousalImage
                carousalTittle = it.onboardingTitle
                carousalSubTitle = it.onboardingSubtitle
                carousalSubTitleBoldText = it.subtitleBoldText
            })
        }
        // An empty or missing config list leaves the previous adapter and items in place.
        if (dashBoardModelList.isNotEmpty()) {
            val ctx = (mViewDataBinding as ActivityWelcomeBinding?)?.root?.context!!
            carouselItems = dashBoardModelList
            carouselAdapter = CarouselPagerAdapter(
                ctx,
                "",
                dashBoardModelList
            ).apply {
                layoutType = 103
            }
            (mViewDataBinding as ActivityWelcomeBinding?)?.viewPager?.adapter = carouselAdapter
            (mViewDataBinding as ActivityWelcomeBinding?)?.viewPager?.removeOnPageChangeListener(this)
            (mViewDataBinding as ActivityWelcomeBinding?)?.viewPager?.addOnPageChangeListener(this)
            carouselAdapter?.setClickListener(this)
            (mViewDataBinding as ActivityWelcomeBinding?)?.tabLayout?.setupWithViewPager((mViewDataBinding as ActivityWelcomeBinding?)?.viewPager, false)
            (mViewDataBinding as ActivityWelcomeBinding?)?.executePendingBindings()

            val scrollTimerValue = if (welcomeViewModel.countryCode == "cl") {
                welcomeViewModel.welcomeTimerValueFlowCL.value.scrollTimer
            } else {
                welcomeViewModel.welcomeTimerValueFlowPE.value.scrollTimer
            }
            // Worked example: a scrollTimer of 6 gives 6000, and the pager receives 6. A null,
            // zero or negative value gives 4000, and the pager receives 4.
            val timerValue = if (scrollTimerValue != null && scrollTimerValue > 0) {
                scrollTimerValue * 1000
            } else {
                4000
            }
            // The pager takes the interval in seconds.
            (mViewDataBinding as ActivityWelcomeBinding?)?.viewPager?.setAutoScroll(timerValue / 1000)
        }
    }

    override fun trackCarouselClick(label: String) {
        // The title comes from the page currently shown. With no adapter, or a position outside
        // carouselItems (for example 3 with three items), the title is empty.
        val list = carouselAdapter?.let {
            val position = (mViewDataBinding as ActivityWelcomeBinding?)?.viewPager?.currentItem ?: 0
            if (position >= 0 && position < carouselItems.size) {
                carouselItems[position]
            } else {
                null
            }

        }
        val bannerTitle = list?.carousalTittle ?: ""
        // Each carousel click is sent as a "click" event on the "onboarding" layer, with the label
        // as the banner type.
        eventTracker.trackUserInteraction(
            InteractionEvent(
                actionType = "click",
                layerName = "onboarding",
                bannerTitle = bannerTitle,
                bannerType = label
            )
        )
    }
}
