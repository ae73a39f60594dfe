/*
 * Shows the account menu: a list of account rows that MyAccountViewModel supplies to an injected
 * adapter. Tapping a row opens a screen or a web page, switches the dashboard tab, or shows a
 * logout dialog. getViewModel creates the view model and sets this fragment as its navigator, and
 * the click handler reaches back to the fragment by casting that navigator. onViewCreated gives
 * the view model the network state, remote config values and the version label, and it subscribes
 * to login status changes; onResume and each login status change call refreshAccount to reload the
 * rows. A saved address change on the activity-scoped location view model rewrites the directions
 * row subtitle, and each row click ends by logging an interaction event with CMR points data from
 * preferences.
 */
package myaccount

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.dashboard.ScreenViewModel
import app.data.repository.AppDataRepository
import app.databinding.AbstractListScreenBinding
import viewmodel.ViewModelProviderFactory
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.handlers.CustomerViewModel
import subscriptionflow.SubscriptionScreen as ExtraNavigationScreen
import app.location.LocationViewModel
import remoteconfig.RemoteConfigManager
import app.shipping.CartSource
import app.state2.SavedCardsState
import app.ui.base.CartMode
import app.ui.helpers.BottomSheetHelper
import app.ui5.SessionNavigator
import com.solvelia.R
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.customer.model.CmrPuntosInfo
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.ui.dashboard.DashBoardActivity
import dashboard.DashBoardInteractor
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import com.solvelia.ui.myaccount.model.MyAccountItem
import com.solvelia.ui.myaccount.model.CategoryType
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.webview.WebViewActivity
import javax.inject.Inject
import timber.log.Timber
import savedcards.SavedCardsViewModel
import app.bundle.BundleFactory

class MyAccountFragment :
    BaseFragment3<AbstractListScreenBinding, BaseViewModel3>(), AccountNavigator, AccountItemClickListener, ILoginCallback {
    /**
     * Stays null until getViewModel runs; the handlers here reach it through safe calls, so one
     * that runs earlier does nothing instead of throwing.
     */
    var viewModel: MyAccountViewModel? = null
    /**
     * Assigned in onAttach from the host activity; the shopping and favorites branches cast it
     * further to DashBoardActivity.
     */
    lateinit var myAccountClickListener: DashBoardInteractor

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    @Inject
    lateinit var accountListAdapter: MyAccountAdapter
    @Inject
    lateinit var customerViewModel: CustomerViewModel
    /**
     * Scoped to the activity, so this and the location view model below are shared with other
     * fragments of the same activity instead of being made per fragment.
     */
    private val analyticsViewModel by activityViewModels<ScreenViewModel>()
    private val appConfigViewModel by activityViewModels<LocationViewModel>()
    @Inject
    lateinit var savedCardsViewModel: SavedCardsViewModel
    /**
     * Has the same type as savedCardsViewModel; refreshAccount passes the two together to
     * fetchSavedCards.
     */
    @Inject
    lateinit var pspSavedCardsViewModel: SavedCardsViewModel
    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    @Inject
    lateinit var paymentUtils: PaymentUtils
    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    /**
     * Built on the first logout click and kept, so later clicks show the same dialog instead of
     * building a new one.
     */
    var logoutDialog: AlertDialog? = null
    /**
     * Read from remote config in onViewCreated and passed by openWebUrl to WebViewActivity as
     * remoteWebUrl.
     */
    var remoteUrl: String? = null

    override fun getBindingVariable(): Int {
        return 130
    }

    override fun getLayoutId(): Int {
        return R.layout.my_account_fragment
    }

    /**
     * ViewModelProvider returns the same MyAccountViewModel for this fragment on every call. Each
     * call sets the fragment as its navigator again, and the click handler later casts that
     * navigator back to MyAccountFragment.
     */
    override fun getViewModel(): BaseViewModel3 {
        viewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(MyAccountViewModel::class.java)
        viewModel?.navigator = this
        return viewModel!!
    }

    override fun isLoggedIn() {
        viewModel?.preferenceHelper?.getIsLoggedIn()
    }

    override fun loginFailed() {
    }

    /**
     * Reloads the account rows for the given sign-in state; onResume and the login status observer
     * both pass the value stored in preferences. Each remote config value is cast with as, so a
     * value of another type throws ClassCastException here.
     */
    fun refreshAccount(isLoggedIn: Boolean) {
        val newAccountOnBoardingFlow = solveliaRemoteConfig.newOnboardingFlowEnabled.value as Boolean

        viewModel?.let { viewModel ->
            // The view model read the flag once, when it was made: a sign-in or logout since then
            // reaches the rows and the login buttons here.
            viewModel.isLoggedIn.set(isLoggedIn)
           // Only a signed-in user gets the item update and the fetch of customer details and
           // saved cards; the row load and subtitle update below run in both states.
           if(isLoggedIn) {
               // launch returns at once and updateAccountItems is not waited for, so it can finish
               // after loadAccountItems below; lifecycleScope cancels it when the fragment's
               // lifecycle is destroyed.
               lifecycleScope.launch {
                   viewModel.updateAccountItems(this@MyAccountFragment)
               }

               viewModel.fetchCustomerDetails(
                   customerViewModel,
                   solveliaRemoteConfig.cmrPointsCategories.value as List<CategoryType?>?,
                   newAccountOnBoardingFlow
                   )
               // The PSP view model goes first and the plain saved cards view model second.
               viewModel.fetchSavedCards(
                   pspSavedCardsViewModel,
                   savedCardsViewModel)
           }
            this.viewModel?.loadAccountItems(
                solveliaRemoteConfig.cmrPointsCategories.value as List<CategoryType?>?,
                solveliaRemoteConfig.newOnboardingFlowEnabled.value as Boolean
            )
            // The subtitles are worked out again from the same CMR categories once
            // loadAccountItems has been called.
            viewModel.updateItemsSubtitles(
                solveliaRemoteConfig.cmrPointsCategories.value as List<CategoryType?>?,
                null
            )
        }
    }

    /**
     * Puts the saved address into the directions row and redraws only that row; nothing happens
     * when no address is saved or there is no view model.
     */
    fun updateDirectionsSubtitle() {
        if (iPrefrenceHelper.isAddressObjectSaved()) {
            viewModel?.let { viewModel ->
                val saveAddressObject = iPrefrenceHelper.getSavedAddressObject()
                val items = viewModel.items

                // The scan stops at the first row whose id is ACC_DIRECTIONS, because return@let
                // leaves the enclosing viewModel let and not just this forEach step.
                items.indices
                    .forEach { index ->
                        val item = items[index]

                        when (item.id) {
                            "ACC_DIRECTIONS" -> {
                                // If the saved address has no displayAddress, the subtitle is set
                                // to empty and the earlier text is cleared.
                                item.subTitle = saveAddressObject.displayAddress ?: ""

                                viewModel.navigator?.let { navigator ->
                                    val index = items.indexOf(item)
                                    (navigator as MyAccountFragment).accountListAdapter.notifyItemChanged(index)
                                }

                                return@let
                            }

                            else -> {}
                        }
                    }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DashBoardInteractor, or attaching throws
        // ClassCastException.
        myAccountClickListener = context as DashBoardInteractor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * On each resume the fragment sets the current screen for cart analytics, refreshes the rows
     * when its menu is visible, and hides the toolbar address tooltip. When isNetworkConnected is
     * false it also shows a bottom sheet whose bundle has screen set to my_account.
     */
    override fun onResume() {
        super.onResume()
        analyticsViewModel.setCurrentScreen(CartSource.OTHERS)
        if (isMenuVisible) {
            refreshAccount(iPrefrenceHelper.getIsLoggedIn())
        }
        mViewDataBinding?.toolbar?.setAddressTooltipVisible(false)

        val args : Bundle = BundleFactory.createBundle("screen", "my_account")

        if(!isNetworkConnected) {
            BottomSheetHelper.showSheetFromFragment(this, args)
        }

        // Removing this fragment's observers before observing again stops repeated resumes from
        // stacking observers. LiveData gives the newest location to the new observer once it is
        // active, so the directions subtitle is redone on each resume when a value exists.
        appConfigViewModel.locationLiveData.removeObservers(this)
        appConfigViewModel.locationLiveData.observe(this) {
            updateDirectionsSubtitle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets a reference back to the fragment; the cast holds because the line
        // before set the injected MyAccountAdapter.
        mViewDataBinding?.recyclerView?.adapter = accountListAdapter
        (mViewDataBinding?.recyclerView?.adapter as MyAccountAdapter).setFragment(this)

        viewModel?.apply {
            // The device counts as connected only when the active network has both the internet
            // and validated capabilities; no active network, or no capabilities, gives false. For
            // example, a Wi-Fi network still held at a captive portal has internet but not
            // validated, so it is stored as offline.
            isNetworkConnected?.set(
                with(activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) {
                    activeNetwork?.let { activeNetwork ->
                        getNetworkCapabilities(activeNetwork)
                    }
                }?.run {
                    hasCapability(NET_CAPABILITY_INTERNET) && hasCapability(
                        NET_CAPABILITY_VALIDATED
                    )
                } ?: false
            )

            // The view model gets the injected PaymentUtils and several remote config values.
            // countryCode later serves as the base URL for the schedule visit row, and
            // navigationEvent serves as the web page title in openWebUrl.
            paymentUtils = this@MyAccountFragment.paymentUtils
            this.countryCode = solveliaRemoteConfig.countryCodeConfig.value as String
            isRefreshing?.value = solveliaRemoteConfig.isRefreshingConfig.value as Boolean

            navigationEvent?.value = solveliaRemoteConfig.navigationUrlConfig.value as String

        }

        remoteUrl = solveliaRemoteConfig.remoteUrlConfig.value as String
        viewModel?.apply {
            val packageManager = this.application.packageManager
            val packageInfo = packageManager?.getPackageInfo(
                this.application.packageName, 0
            )

            // For example, versionName "2.4.0" with code 310 puts "Version 2.4.0 (310)" in
            // progressVisible. Android P and later give longVersionCode, and older releases give
            // the int versionCode; a null versionName leaves the label unset.
            val appVersion = packageInfo?.versionName
            val appVersionCode = packageInfo?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.longVersionCode
                } else {
                    it.versionCode.toLong()
                }
            } ?: ""

            appVersion?.let {
                progressVisible.set("Version $it ($appVersionCode)")
            }
        }

        // Each loginStatus emission refreshes the rows, taking the sign-in state from preferences
        // and not from the emitted value; with viewLifecycleOwner the observer is dropped when the
        // view is destroyed.
        customerViewModel.loginStatus.asLiveData().observe(viewLifecycleOwner) {
            refreshAccount(iPrefrenceHelper.getIsLoggedIn())
        }

        // The adapter gets the view model's rows when they exist. The run fallback, which redoes
        // the directions subtitle, is reached when there is no view model or item list, or when
        // addItems returns null.
        viewModel?.items?.let { menuItems ->
            accountListAdapter.addItems(menuItems)
        } ?: run {
            updateDirectionsSubtitle()
        }

        // The account screen view is logged only while the fragment is attached to an activity.
        activity?.let {
            appAnalyticsManager.logScreenView(it, "account")
        }
    }

    /**
     * A non-blank url opens, while the fragment is at least started, either the native help center
     * or a web page; the help center is used for a customer service row with native enabled. A
     * blank url is routed by itemId to a screen or action. The early return inside uses the
     * clickHandling label, so the interaction analytics at the end are logged whichever branch
     * runs, even when none matches.
     */
    override fun onAccountItemClicked(itemId: String, title: String, url: String) {
        viewModel?.let clickHandling@{ accountViewModel ->
            accountViewModel.navigator?.let { navigator ->
                with(navigator as MyAccountFragment) {
                    if (url.isNotEmpty() && url.isNotBlank()) {
                        // A click that comes before start or after stop opens nothing, but its
                        // analytics are still logged.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            if (itemId == "ACC_CUSTOMER_SERVICE") {
                                viewModel?.items?.let {
                                    val serviceItem = it.find { item ->
                                        item.id == "ACC_CUSTOMER_SERVICE"
                                    }
                                    serviceItem?.let { item ->
                                        if (item.isNativeEnabled) {
                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    HelpCenterActivity::class.java
                                                )
                                            )

                                            // Analytics below is still logged
                                            return@clickHandling
                                        }
                                    }

                                }
                            }

                            // Only customer service gets a bundle that marks the page as a webview
                            // order view and gives the account view type; other rows pass null.
                            WebViewActivity.open(
                                context = requireContext(),
                                url = url,
                                title = title,
                                bundle = if (itemId == "ACC_CUSTOMER_SERVICE")
                                    bundleOf(
                                        "order_view_type" to "order_view_type_webview",
                                        "account_view_type" to "ACC_CUSTOMER_SERVICE"
                                    ) else null
                            )
                        }
                    } else if (itemId == "ACC_PERSONAL_DETAILS") {
                        // Personal details and payment launch the same user account activity mode
                        // with bundles of the same keys, which differ only in the selected title.
                        val bundle = bundleOf("selectedTitle" to title, "layer" to "mi cuenta")

                        context?.let {
                            SessionNavigator.launchActivity(
                                context = it,
                                cartMode = CartMode.USER_ACCOUNT_ACTIVITY,
                                bundle = bundle
                            )
                        }
                    } else if (itemId == "ACC_DIRECTIONS") {
                        // Unlike the account screens, the address screen is launched for a result,
                        // with the fragment's simple class name in the bundle.
                        val bundle = BundleFactory.createBundle("toolbarTitle", title)
                        bundle.putString("className", MyAccountFragment::class.java.getSimpleName())

                        context?.let {
                            SessionNavigator.launchActivity(
                                it,
                                cartMode = CartMode.CUSTOMER_ADDRESS,
                                bundle = bundle,
                                withResult = true,
                                requestCode = 102
                            )
                        }
                    } else if (itemId == "ACC_PAYMENT") {
                        val bundle = bundleOf("selectedTitle" to title, "layer" to "mi cuenta")

                        context?.let {
                            SessionNavigator.launchActivity(
                                context = it,
                                cartMode = CartMode.USER_ACCOUNT_ACTIVITY,
                                bundle = bundle
                            )
                        }
                    } else if (itemId == "ACC_SHOPPING") {
                        (myAccountClickListener as DashBoardActivity).apply {
                            // The cast needs the host to be DashBoardActivity itself; a host that
                            // only implements DashBoardInteractor throws ClassCastException here.
                            // The tab is switched before redirectToPurchases is set.
                            selectBottomTab(3, true)
                            dashBoardViewModel.redirectToPurchases = true
                        }
                    } else if (itemId == "ACC_FAZIL_PLUS") {
                        val bundle = Bundle()
                        // The subscription screen is given DETAILS only when the user detail has a
                        // non-empty fazilPlusExpireOn; otherwise the extraNavigationScreen key is
                        // left out of the bundle.
                        if (customerViewModel.customerRepository.getUserDetail().fazilPlusExpireOn.isNotEmpty()) {
                            bundle.putSerializable(
                                "extraNavigationScreen", ExtraNavigationScreen.DETAILS
                            )
                        }
                        bundle.putString("selectedTitle", title)

                        context?.let {
                            SessionNavigator.launchActivity(
                                context = it,
                                cartMode = CartMode.SUBSCRIPTION,
                                bundle = bundle
                            )
                        }
                    }
                    else if (itemId == "ACC_CMR_PUNTOS") {
                        // The CMR row opens the URL from remote config, with a fixed string
                        // resource as its title, and again only while the fragment is started.
                        viewModel?.navigator?.let { cmrNavigator ->
                            with(cmrNavigator as MyAccountFragment) {
                                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    val cmrPuntosTitle = solveliaRemoteConfig.cmrPuntosTitleConfig.value as String
                                    WebViewActivity.open(
                                        context = requireContext(),
                                        url = solveliaRemoteConfig.cmrPuntosUrlConfig.value as String,
                                        title = getString(2132084296)
                                    )
                                }
                            }
                        }
                    }
                    else if (itemId == "ACC_SCHEDULE_VISIT") {
                        viewModel?.let { scheduleViewModel ->
                            scheduleViewModel.countryCode?.let { countryCode ->
                                if (scheduleViewModel.preferenceHelper!!.getIsLoggedIn()) {
                                    scheduleViewModel.navigator?.let { scheduleNavigator ->
                                        val dni = (scheduleViewModel.dataManager as AppDataRepository).preferences.getDocumentNumber()

                                        val url = "${countryCode}&customer_id=${dni}"

                                        (scheduleNavigator as MyAccountFragment).openWebUrl(url = url)
                                    }
                                } else {
                                    scheduleViewModel.navigator?.let { scheduleNavigator ->
                                        (scheduleNavigator as MyAccountFragment).openWebUrl(url = countryCode)
                                    }
                                }
                            }
                        }
                    } else if (itemId == "ACC_LOGOUT") {
                        viewModel?.navigator?.let { logoutNavigator ->
                            with(logoutNavigator as MyAccountFragment) {
                                // With no activity the dialog stays null, and a later click tries
                                // to build it again.
                                if (logoutDialog == null) {
                                    logoutDialog = activity?.let {
                                        AlertDialogBuilder(it).create()
                                    }

                                    logoutDialog?.let { logoutDialog ->

                                        val dialogController = logoutDialog
                                        logoutDialog.setTitle(getString(R.string.log_out_title))
                                        val message = getString(R.string.log_out_message)
                                        // setMessage stores the message for a view that doesn't
                                        // exist yet and sets it on the view once it does.
                                        dialogController.setMessage(message)

                                        dialogController.setButton(
                                            DialogInterface.BUTTON_NEGATIVE,
                                            getString(R.string.cancel),
                                            DialogInterface.OnClickListener { dialog, _ ->
                                                dialog.dismiss()
                                            }
                                        )
                                        // The positive button's label is the logout title in upper
                                        // case. Its listener reads the fragment's viewModel when
                                        // it is clicked, so it calls logout on the view model the
                                        // fragment holds at that moment.
                                        dialogController.setButton(
                                            DialogInterface.BUTTON_POSITIVE,
                                            getString(R.string.log_out_title).uppercase(),
                                            DialogInterface.OnClickListener { _, _ ->
                                                viewModel?.logout()
                                            }
                                        )
                                    }
                                }

                                logoutDialog?.show()
                            }
                        }
                    } else if (itemId == "ACC_CHANGE_COUNTRY") {
                        // Country change is launched for a result with an empty bundle, through
                        // the context of the fragment the navigator points to.
                        viewModel?.navigator?.let { countryNavigator ->
                            SessionNavigator.launchActivity(
                                (countryNavigator as MyAccountFragment).requireContext(),
                                cartMode = CartMode.COUNTRY_CHANGE,
                                bundle = Bundle(),
                                withResult = true,
                                requestCode = 110,
                            )
                        }

                    } else if (itemId == "ACC_CUSTOMER_SERVICE") {
                        // This branch is reached only for a customer service row with a blank url,
                        // because a non-blank url is handled in the first branch.
                        viewModel?.navigator?.let { serviceNavigator ->
                            (serviceNavigator as MyAccountFragment).activity?.let {
                                SessionNavigator.launchActivity(
                                    it,
                                    cartMode = CartMode.SERVICE_SECTION
                                )
                            }
                        }
                    } else if (itemId == "ACC_FAVORITOS_DETAILS") {
                        // As with shopping, this needs the host to be DashBoardActivity, and it
                        // switches the bottom tab before setting the favorites redirect flag.
                        viewModel?.navigator?.let { favoritesNavigator ->
                            ((favoritesNavigator as MyAccountFragment).myAccountClickListener as DashBoardActivity).apply {
                                selectBottomTab(1, true)
                                dashBoardViewModel.redirectToFavorites = true
                            }
                        }
                    } else if (itemId == "ACC_REFERRAL") {
                        viewModel?.navigator?.let { account ->
                            with(account as MyAccountFragment) {
                                val bundle = Bundle()
                                // The referral code comes from the view model's searchText and is
                                // left out of the bundle when that value is null.
                                viewModel?.searchText?.value?.let {
                                    bundle.putString("referralCode", it)
                                }

                                activity?.let {
                                    SessionNavigator.launchActivity(
                                        it,
                                        cartMode = CartMode.REFERRAL,
                                        bundle = bundle
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }

        // Runs for each click, even when there is no view model or no branch matched. With no CMR
        // info in preferences, the data-not-available string is logged as the category and zero as
        // the points.
        val cmrPuntosInfo = CmrPuntosInfo.getCmrPuntosInfo(iPrefrenceHelper.getCmrPointsInfo())
        tagsAnalyticsManager.logUserInteraction(
            action = "click",
            layer = "mi cuenta",
            label = title,
            category_cmr = cmrPuntosInfo?.categoryID ?: getString(R.string.data_not_available),
            points_cmr = cmrPuntosInfo?.balance?.toLong() ?: 0L
        )
    }

    /**
     * Opens the url in the web view only while the fragment is started, with no auth token and
     * with remoteUrl from remote config. The title is navigationEvent, or the privacy policy
     * string when that is null, and the debug log line is written only when the page opens.
     */
    fun openWebUrl(url: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            WebViewActivity.open(
                context = requireContext(),
                url = url,
                authToken = null,
                title = viewModel?.navigationEvent?.value ?: getString(R.string.tips_privacy_policy),
                remoteWebUrl = remoteUrl
            )

            val tag = TAG
            val message = "$tag-> $url"
            Timber.d(message)
        }
    }

    /**
     * The super call updates the Fragment's menu visibility, which onResume reads through
     * isMenuVisible before refreshing the rows.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            activity?.application
        }
    }

}
