/*
 * Shows the cart as one pager page per seller with a matching tab row and reacts to
 * MyCartViewModel state. onCreate sets up the toolbar, pager and listeners, registers the LiveData
 * observers, then asks for seller ids; a true sellersFetchedSuccessfully rebuilds adapter and
 * tabs. AddressListViewModelV2 supplies the saved address, which is passed to the cart model.
 * Deliverability results choose between recalculating, a roadblock screen, partial SKU selection
 * and the out-of-coverage sheet. Loader visibility goes through the shared DashBoardState, and a
 * login callback resets the pages and fetches sellers again.
 */
package com.solvelia.cartv2.presentation

import com.solvelia.BR
import com.solvelia.R
import analytics2.AnalyticsLogger
import analytics2.AnalyticsUtils
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.dashboard.DashBoardState
import cart.CartActionHandler
import cart.CartDialogListener
import app.address.util.OnceValue
import app.cart.callbacks.CartResultListener
import app.cart.callbacks.KeyEventHolder
import app.cart.callbacks.MyCartViewModel
import app.cart.callbacks.SellersPagerAdapter
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageNavigationInterface
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet
import com.solvelia.evdabex.model.Reason
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import app.di.component.EncoderHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding.TabsBaseBinding
import app.ui.helpers.BottomSheetHelper
import app.home.HomeFragment
import host.CartHost
import javax.inject.Inject
import app.location.LocationViewModel
import app.ui.base.CartMode
import app.dashboard.GenericDashBoardClickListener as DashBoardClickListener
import navigation.HomeNavigationState
import app.ui5.SessionNavigator
import navigator.showAddressLoginBottomSheet
import orders.SellerPageChangeCallback
import app.preferences.PreferenceHelperHolder
import remoteconfig.RemoteConfigManager
import subscription.ActiveSubscriptionMapper
import app.update.InAppUpdateManager
import com.solvelia.utils.ConstantSolvelia
import com.solvelia.utils.ToastUtil

class MyCartActivity : BaseActivity(), HasAndroidInjector, ILoginCallback,
    OutOfCoverageNavigationInterface, CartHost, CartDialogListener {

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    /**
     * Returned by androidInjector(), so fragments attached to this activity get their dependencies
     * from it.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Read only for the country name that picks the toolbar title.
     */
    @Inject
    lateinit var countryFactory: PreferenceHelperHolder

    @Inject
    public lateinit var preferenceHelper: IPrefrenceHelper

    /**
     * Builds cartViewModel and addressViewModel; the viewModels delegates are lazy, so the factory
     * is read when a model is first used, which must come after injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The cast runs once, on first access, and is cached; it throws if mViewDataBinding is not a
     * TabsBaseBinding at that moment.
     */
    val binding: TabsBaseBinding by lazy { mViewDataBinding as TabsBaseBinding }

    val cartViewModel: MyCartViewModel by viewModels { viewModelFactory }

    /**
     * Replaced whenever the seller list or the login state changes. It is always assigned to
     * binding.viewPager.adapter at the same time, so the two stay the same object.
     */
    var pagerAdapter = SellersPagerAdapter(this, arrayListOf())

    val addressViewModel: AddressListViewModelV2 by viewModels { viewModelFactory }

    var pendingAction: String = ""

    /**
     * Created with the default factory, unlike the two models above.
     */
    private val deliveryViewModel: LocationViewModel by viewModels()


    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayoutId() = R.layout.activity_my_cart

    override fun getBindingVariable() = BR.myCartViewModel

    override fun getViewModel(): BaseViewModel3 {
        return cartViewModel
    }

    /**
     * After a login the tabs and pages are emptied at once so the previous seller pages do not
     * stay visible; the saved address is emitted again and sellers are fetched, and the
     * sellersFetchedSuccessfully observer fills the pager back in.
     */
    override fun isLoggedIn() {
        binding.tabLayout.removeAllTabs()
        pagerAdapter =
            SellersPagerAdapter(this, arrayListOf())
        binding.viewPager.adapter = pagerAdapter
        addressViewModel.emitAddressFromPref()
        cartViewModel.getSellerIds()
    }

    /**
     * Both flags are set before onBackPressed, so they already hold when the cart closes.
     */
    override fun onNavigationAppClick(appName: String?) {
        preferenceHelper.setIsDefaultAddressActive(true)
        HomeNavigationState.isNavigatedToHome.value = true
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtils.logScreenView(this, "cart")
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = this.pagerAdapter
        // The country name picks the object whose appName() gives the title's string resource:
        // "pe" uses ActiveSubscriptionMapper, while "cl" and any other value use EncoderHelper.
        binding.toolbar.setTitle(
            getString(
                when (countryFactory.preferenceHelper.getCountryName()) {
                    "cl" -> {
                        EncoderHelper(16)
                    }

                    "pe" -> {
                        ActiveSubscriptionMapper(16)
                    }

                    else -> {
                        EncoderHelper(16)
                    }
                }.appName()
            )
        )
        // Fragments report back through three result keys, each handled by its own
        // CartResultListener; with this as lifecycle owner, results wait until the activity is
        // started and the listeners are dropped when it is destroyed.
        supportFragmentManager.setFragmentResultListener(
            "deleteSellerCart", this,
            CartResultListener(this, 0)
        )
        supportFragmentManager.setFragmentResultListener(
            "navigate_to_login", this,
            CartResultListener(this, 1)
        )

        supportFragmentManager.setFragmentResultListener(
            "updateSellers", this,
            CartResultListener(this, 2)
        )
        binding.tabLayout.addOnTabSelectedListener(KeyEventHolder(this, 0))
        binding.viewPager.registerOnPageChangeCallback(SellerPageChangeCallback(this, 1))
        binding.toolbar.setOnAddressClickListener(CartActionHandler(this, 2))
        binding.contentLayout.button.setOnClickListener(DashBoardClickListener(this, 15))
        // Only true rebuilds the pages; false or null leaves the pager as it is. Example: sellers
        // A and B give a two-page adapter and two tabs tagged with their seller ids, with page 0
        // selected.
        cartViewModel.sellersFetchedSuccessfully.observe(this) { it ->
            it?.let {
                if (it) {
                    // A null list counts as empty, leaving no pages or tabs; ArrayList() copies
                    // the list, so later changes to the LiveData's list do not reach the adapter.
                    val sellerIds = cartViewModel.getSellerListLiveData().value ?: emptyList()
                    pagerAdapter = SellersPagerAdapter(this, ArrayList(sellerIds))
                    binding.viewPager.adapter = pagerAdapter
                    binding.viewPager.currentItem = 0
                    // Clearing first keeps a repeated true from doubling the tab row.
                    binding.tabLayout.removeAllTabs()
                    // One tab per seller, named as its page: the pager takes no swipes, so its tab reaches each page.
                    sellerIds.forEach { seller ->
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(seller.sellerName).setTag(seller.sellerId))
                    }
                    pagerAdapter.notifyDataSetChanged()
                }
            }
        }
        cartViewModel.errorMessageForCheckOutCustomerNoAddress.observe(this) {
            it?.let {
                toast(it)
            }
        }

        // The Pair holds whether the product was added and a list of names; only the first name is
        // shown, and nothing when the list is null.
        cartViewModel.showSuccessMessage.observe(this) {
            it?.let {
                it.second?.let { list ->
                    val productName = list[0]
                    showCartUpdateSnackBar(it.first, productName)
                }

            }
        }

        cartViewModel.showDeletionMessage.observe(this) {
            it?.let { showNotificationCallback(it.first, it.second, it.third) }
        }

        // Every emission, loading or finished, goes through checkDeliverabiltyResponse, which also
        // drives the loader.
        cartViewModel.checkDeliverabiltyResponse.observe(this) {
            it?.let { checkDeliverabiltyResponse(it) }
        }

        cartViewModel.loaderVisibility.observe(this) {
            it?.let { dashboardState(it) }
        }

        cartViewModel.navigateToCustomerAddress.observe(this) {
            it?.let { if (it) openCustomerAddress() }
        }

        cartViewModel.tooltipState.observe(this) {
            it?.let { updateToolbar(it.first, it.second, it.third) }
        }

        // Only addresses with non-empty address text reach the cart model; a null saved address is
        // skipped too, since its address then reads as null.
        addressViewModel.savedAddressLiveData.observe(this) {
            if (!it?.address.isNullOrEmpty()) cartViewModel.setAddress(it)
        }
        // Runs after all observers are registered, so the first fetch's results reach them.
        cartViewModel.getSellerIds()

    }

    /**
     * isAdded picks all three parts: added text, success icon and green, or removed text, the
     * system delete icon and the red parsed from ConstantSolvelia.COLOR_RED.
     */
    private fun showCartUpdateSnackBar(isAdded: Boolean, productName: String?) {

        ToastUtil.showIconToast(
            this,
            if (isAdded) getString(R.string.added_to_cart, productName) else getString(R.string.removed_from_cart, productName),
            if (isAdded) R.drawable.ic_cart_success else android.R.drawable.ic_menu_delete,
            if (isAdded) ContextCompat.getColor(this, R.color.solvelia_green)
            else Color.parseColor(ConstantSolvelia.COLOR_RED)
        )

    }

    /**
     * Handles the deliverability response.
     *
     * @param response A `DataResponse<DeliverableResponse?>` containing the deliverability status.
     */
    private fun checkDeliverabiltyResponse(response: DataResponse<DeliverableResponse?>) {
        // Loading shows the shared loader and every other state hides it; only a success goes
        // further, so an error just hides the loader.
        if (response is DataResponse.LoadingResponse) {
            dashboardState(true)
        } else {
            dashboardState(false)
            if (response is DataResponse.SuccessResponse) {
                handleSuccessDeliverabiltyResponse(response.response)
            }
        }
    }

    /**
     * Handles success responses from the deliverability response.
     *
     * @param response The `DeliverableResponse` containing deliverability details.
     */
    private fun handleSuccessDeliverabiltyResponse(response: DeliverableResponse?) {
        if (response == null) return

        // Destructuring takes the response's components by position: SKU ids, deliverable SKUs,
        // non-deliverable SKUs, then the restrictions.
        val (skusIds, deliverableSkus, nonDeliverableSkus, restrictionsResponse) = response

        if (nonDeliverableSkus.isNotEmpty()) {
            showOutOfCoverageBottomSheet(restrictionsResponse)
            return // No further processing if non-deliverable SKUs exist
        }

        @Suppress("DEPRECATION")
        val uiUtils = app.address.util.UiUtils(this)
        // Example with 5 SKU ids: 5 deliverable recalculates the cart, 0 shows the roadblock, 3 or
        // a null set goes to SKU selection. Equal sizes are checked first, so 0 ids with 0
        // deliverable recalculates, and in the else branch the last argument is always false.
        when (deliverableSkus?.size) {
            skusIds.size -> cartViewModel.doRecalculateCart(true)
            0 -> uiUtils.showRoadblockScreen()
            else -> uiUtils.handleSkuSelectionToCart(
                deliverableSkus?.toList(), skusIds, deliverableSkus?.size == skusIds.size
            )
        }
    }

    private fun showNotificationCallback(message: String, icon: Int, color: Int) {
        ToastUtil.showIconToast(this, message, icon, color)
    }

    /** SKUs the address cannot receive: the out-of-coverage sheet over the cart, not dismissible (as the seller pages open it). */
    private fun showOutOfCoverageBottomSheet(restrictions: Reason?) {
        // The sheet gets the current saved address text, null when none is loaded, and is shown
        // not dismissible with HomeFragment as its class name.
        val args = Bundle()
        args.putString("selected_address_text", addressViewModel.savedAddressLiveData.value?.displayAddress)
        args.putBoolean("isDismissible", false)
        args.putString("className", HomeFragment::class.java.simpleName)
        showBottomSheetFragment(OutOfCoverageBottomSheet.newInstance(args))
    }

    /** The apps of the bottom navigation were asked for: back to the home screen, which shows them. */
    private fun gotoRequestedApps() {
        HomeNavigationState.isNavigatedToHome.value = true
        onBackPressed()
    }

    /** The cross-selling sheet's close buttons: same event as its other close path. */
    override fun onCrossSellerClose() {
        // postValue hands the value to the main thread, so observers see it after this call
        // returns.
        cartViewModel.updateToolbarEvent.postValue(OnceValue(true))
    }

    override fun backToHomeScreen() {
    }

    override fun loginFailed() {
        //Not Needed here
    }

    /**
     * The flag lives in DashBoardState rather than this activity, so every observer of that state
     * sees the same value.
     */
    private fun dashboardState(isVisible: Boolean) {
        DashBoardState.loadingState.value = isVisible
    }

    /**
     * The address is emitted again on each resume so a change made on the address screen reaches
     * the cart; the offline sheet appears only without a network.
     */
    override fun onResume() {
        super.onResume()
        addressViewModel.emitAddressFromPref()
        val bundle = Bundle()
        bundle.putString("screen", "cart")
        if (!isNetworkConnected()) {
            BottomSheetHelper.showSheetFromActivity(this, bundle)
        }
        // Old observers are removed first, or each resume would add one more and the navigation
        // would fire several times; after a true value the flag is reset so returning does not
        // navigate again.
        deliveryViewModel.showBottomNavigationApps.removeObservers(this)
        deliveryViewModel.showBottomNavigationApps.observe(this) {
            it?.let {
                if (it) {
                    gotoRequestedApps()
                    deliveryViewModel.resetDeliveryAppForCart()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposes the toolbar's Compose content each time the activity stops.
        binding.toolbar.solveliaToolbar.composeView.disposeComposition()
    }

    override fun onOutOfStockOtraDirectionClick() {
        appAnalyticsManager.logEvent(
            "explore_address_selection",
            Bundle()
        )
        val headerBundle = Bundle().apply {
            putString("className", HomeFragment::class.java.simpleName)
        }

        // Logged-in users go straight to the customer address screen with request code 102; others
        // get the address login sheet first.
        if (preferenceHelper.getIsLoggedIn())
            SessionNavigator.launchActivity(
                context = this,
                cartMode = CartMode.CUSTOMER_ADDRESS,
                bundle = headerBundle,
                requestCode = 102
            )
        else
            showAddressLoginBottomSheet(null)
    }

    /**
     * Unlike onOutOfStockOtraDirectionClick, this opens the address screen without a login check
     * and marks the launch as coming from the cart; from_cart is the string "true", not a boolean.
     */
    fun openCustomerAddress() {
        val headerBundle = Bundle().apply {
            putString("className", "ViewCartActivity")
            putString("from_cart", "true")
        }
        SessionNavigator.launchActivity(
            context = this,
            cartMode = CartMode.CUSTOMER_ADDRESS,
            bundle = headerBundle,
            requestCode = 102
        )
    }

    /**
     * When visible, the tooltip shows the message, empty if null, and tapping it opens the
     * customer address screen; when hidden it is reset to empty text with a no-op click and both
     * flags false.
     */
    fun updateToolbar(visible: Boolean, message: String?, enableRootClick: Boolean) {
        if (visible) {
            binding.toolbar?.setAddressTooltipVisible(true)
            binding.toolbar?.setTooltip(message.orEmpty(), {
                openCustomerAddress()
            }, enableRootClick, true)
        } else binding.toolbar?.setTooltip("", {
            // empty lambda
        }, false, false)
    }
}
