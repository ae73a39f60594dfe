package com.welderel.checkout.shipping.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alert.AlertController
import app.checkout.theme.Store2
import com.belnefen.address.myaccount.SaveAddressRequest
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.utils.headers.Experience
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutConstants
import com.welderel.checkout.base.utils.PelroDorManager
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.cart.util.showCompleteOutOfStockForReservation
import com.welderel.checkout.cart.util.showCompleteOutOfStockForShipping
import com.welderel.checkout.cart.util.showPartialOutOfStockForReservation
import com.welderel.checkout.cart.util.showPartialOutOfStockForShipping
import com.welderel.checkout.cart.util.showPartialUnitsAvailableShipping
import com.welderel.checkout.cart.util.showPromiseIDExpiryAlert
import com.welderel.checkout.cart.util.showShippingSystemError
import com.welderel.checkout.databinding.FragmentDeliveryOptionsCcBinding
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.ShippingHelper.getFormattedAddress
import com.welderel.checkout.shipping.adapter.multiplegroup.MultipleDeliveryGroupAdapter
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.welderel.checkout.shipping.editphonenumber.EditNumberSharedViewModel
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment
import com.welderel.checkout.shipping.model.BaseSplitProduct
import com.welderel.checkout.shipping.model.SellerSplitProduct
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.ShippingConstant
import com.welderel.checkout.shipping.model.UserDetail
import com.welderel.checkout.shipping.address.DeliveryAddressViewModel
import com.welderel.checkout.shipping.address.StateChangeObserver
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.address.viewstate.FAAddressListViewState
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.viewstate.FACartViewState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.viewstate.FAReservedDeliverygroupViewState
import core.mobile.shipping.viewstate.FAShippingOptionsViewState
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The shipping step of the checkout: the delivery groups of the cart with their delivery options,
 * the dispatch address and phone, the promise-id expiry toasts and the checkout summary that leads
 * to payment. The view model is scoped to the shipping graph, so the delivery screens reached from
 * here (date range, date and time, express, store map, special products) share it.
 */
class ShippingDeliveryOptionsFragment :
    BaseMvvmFragmentCC<FragmentDeliveryOptionsCcBinding, ShippingDeliveryOptionsViewModel>() {

    /**
     * The host activity places the reduce-CFG onboarding over the delivery-type tabs.
     */
    interface ShippingFragCallback {
        /**
         * Called from registerForReduceCfgOnboardingLayoutShowing with the tabs' left edge and
         * bottom edge in screen pixels: tabs drawn at y 400 with height 56 give yPos 456. Only an
         * activity that implements this interface is told; for any other host the position is
         * dropped.
         */
        fun onShippingOnboardingShow(xPos: Int, yPos: Int)
    }

    /**
     * These lateinit dependencies are not assigned anywhere in this class and must be set before
     * onViewCreated. bindDeliveryOptions reads cartHelper, store and imageLoader at once, and
     * reading an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper

    lateinit var cartHelper: CartHelper

    /**
     * Read at use time, not cached: isExpressDeliveryEnabled on every render and
     * isGoogleAutoCompleteEnabled each time an address has to be created.
     */
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    /**
     * Receives the page-load event after every estimate (trackOpenShipping) and the reduce-CFG
     * choice before the options are fetched again with the new grouping.
     */
    lateinit var checkoutShippingAnalyticsHelper: ShippingAnalyticsHelper

    lateinit var imageLoader: ImageLoader

    lateinit var store: Store2

    lateinit var pelroDorManager: PelroDorManager

    /**
     * Lives as long as R.id.shipping_nav_graph_cc stays on the back stack, so the delivery groups,
     * the chosen address and the saved scroll position outlast this fragment's view. It is created
     * on first read, and at that moment the fragment must sit inside that graph.
     */
    val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel by navGraphViewModels(
        R.id.shipping_nav_graph_cc
    ) { viewModelFactory }

    /**
     * Activity scoped, so other fragments of the activity use this same instance. This screen
     * calls it only to move lines to save-for-later, delete lines and change quantities.
     */
    private val cartViewModel: CartViewModel by activityViewModels { viewModelFactory }

    /**
     * Fragment scoped and used only for the address list request; it is recreated with the
     * fragment, while the list it returns is cached in deliveryOptionsViewModel.
     */
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels { viewModelFactory }

    /**
     * Built with the default factory. observePhoneNumber reads the numbers posted to this
     * activity-scoped instance, so a number saved by any screen of the same activity reaches the
     * dispatch phone here.
     */
    private val editNumberSharedViewModel: EditNumberSharedViewModel by activityViewModels()

    /**
     * Created once per fragment instance with a reference to this fragment. Every adapter built in
     * bindDeliveryOptions gets it, so it survives view recreation.
     */
    private val deliveryOptionClickListener = DeliveryOptionClickListenerImpl(this)

    /**
     * Held by the fragment, not by the view, so queued toasts belong to the fragment instance. The
     * Compose slot built in bindDeliveryOptions draws them, and observePhoneNumber puts the
     * saved-number toast into it.
     */
    private val toastHostState = AlertController()

    /**
     * Non-null only while a view exists: bindDeliveryOptions sets it and onDestroyView clears it.
     * renderDeliveryGroups calls it through ?., so a render without an adapter updates the rest of
     * the screen but not the list.
     */
    private var deliveryGroupAdapter: MultipleDeliveryGroupAdapter? = null

    /**
     * Payment comes back here with RESULT_OK when the user changes the delivery from there, so the
     * options are fetched again.
     */
    private val paymentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onStartForResult(result) }

    /**
     * Hands the base class the nav-graph instance rather than a new one, so whatever the base
     * class binds or observes sees the same state this fragment writes.
     */
    override fun getViewModel(): ShippingDeliveryOptionsViewModel =
        deliveryOptionsViewModel

    override fun getBindingVariable(): Int =
        BR.shippingHomeViewModel

    override fun getLayoutId(): Int =
        R.layout.fragment_delivery_options_cc

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withType(FragmentToolbar.BACK_ARROW_GREY_TEXT_TOOLBAR)
            .withTitle(R.string.dispatch_title)
            .build()
    }

    /**
     * super runs first because binding() reads viewDataBinding, and each setup step returns early
     * while it is null. readArguments runs before any load so the one-page flags and option are
     * already in the view model. The adapter, observers and listeners are in place before initData
     * or renderDeliveryGroups uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        bindDeliveryOptions()
        observePhoneNumber()
        observeAvailability()
        observeFireStoreUpdate()
        // The person the other-person pickup form returns collects the option it was opened for.
        parentFragmentManager.setFragmentResultListener(ShippingConstant.KEY_CC_OTHER_PERSON_PICKUP_DETAIL, viewLifecycleOwner) { _, result ->
            result.getParcelable<UserDetail>(ShippingConstant.KEY_WHO_COLLECT_USER_DETAIL)?.let {
                // onePageDeliveryOption is the option that onCcOtherPersonPickupClicked stored
                // before opening the form, so the returned person is saved against that option.
                // isFromOtherPersonPickup is true so the request is built with that person. A
                // result without the parcelable is ignored.
                onActionDeliveryMethodSelected(deliveryOptionsViewModel.onePageDeliveryOption, true, it)
            }
        }
        // Actions that the one-page checkout asked for run once the delivery data is loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle scope: it starts again on every new view
            // and stops when the view is destroyed.
            deliveryOptionsViewModel.isDataLoadedState.collect(OnViewCreatedCollector(this@ShippingDeliveryOptionsFragment))
        }
        // Coming back from a delivery screen keeps the groups already fetched; a first visit, or
        // a changed address, loads the address and the options again.
        if (deliveryOptionsViewModel.deliveryGroups.isEmpty() || deliveryOptionsViewModel.isAddressChanged) {
            // The flag is reset before loading, so the next return from a delivery screen, with
            // groups present, only re-renders instead of loading again.
            deliveryOptionsViewModel.setIsAddressChanged(false)
            initData()
        } else {
            // Nothing is fetched on this path; the groups, alerts and saved scroll position
            // already held by the view model are drawn again.
            renderDeliveryGroups()
        }
    }

    override fun onDestroyView() {
        // The layout manager's state is parked in the nav-graph view model because the view, and
        // the manager with it, is about to go; renderDeliveryGroups restores it. With no binding
        // or no layout manager nothing is saved, and the state saved earlier stays.
        binding()?.recyclerDeliveryOptions?.layoutManager?.onSaveInstanceState()?.let {
            deliveryOptionsViewModel.saveDeliveryOptionsRecyclerSaveInstanceState(it)
        }
        // Dropping the adapter here keeps it from holding on to the destroyed RecyclerView; a new
        // one is built in the next onViewCreated.
        deliveryGroupAdapter = null
        super.onDestroyView()
    }

    /**
     * Back leaves the shipping step to the one-page checkout when it was opened from there, and to
     * the cart otherwise.
     */
    override fun onBackPressed(): Boolean {
        // The Ref starts false, so back counts as handled only if BackPressedAction sets element
        // while it runs; the value is read after invoke returns.
        val handled = kotlin.jvm.internal.Ref.BooleanRef()
        BackPressedAction(handled, this).invoke()
        return handled.element
    }

    /**
     * Null before the view is created and after it is destroyed. For that reason the methods that
     * touch views read it with ?. or return early on null.
     */
    private fun binding(): FragmentDeliveryOptionsCcBinding? = viewDataBinding

    private fun readArguments() {
        with(deliveryOptionsViewModel) {
            // A missing argument, or a missing arguments bundle, reads as false through orFalse,
            // so opening the screen plainly clears the one-page flag in the shared view model.
            setFromOnePage(arguments?.getBoolean(CheckoutConstants.KEY_IS_FROM_ONE_PAGE_CHECKOUT).orFalse())
            // This flag is only set here, never cleared here: a false or missing argument leaves a
            // true from an earlier visit in the shared view model.
            if (arguments?.getBoolean(CheckoutConstants.KEY_SHOULD_NAVIGATE_TO_OTHER_PERSON_PICKUP).orFalse()) {
                setShouldNavigateToOtherPersonPickup(true)
            }
            (arguments?.getParcelable<ShippingDeliveryOption>(CheckoutConstants.KEY_SHIPPING_DELIVERY_OPTION))?.let {
                setOnePageDeliveryOption(it)
            }
        }
    }

    /**
     * Sets up the delivery-group list, the retry buttons and the address and phone actions.
     */
    private fun bindDeliveryOptions() {
        // Without a binding nothing is wired and no adapter is created, so later renders leave the
        // list untouched until the next view.
        val binding = binding() ?: return
        // coreUserProfileHelper and checkoutFirebaseHelper are not declared in this class. A new
        // adapter is built for each view, so nothing carries over from the previous view's
        // adapter; its rows come from addItems in renderDeliveryGroups.
        val adapter = MultipleDeliveryGroupAdapter(
            deliveryOptionClickListener,
            coreUserProfileHelper,
            cartHelper,
            checkoutFirebaseHelper,
            store,
            imageLoader
        )
        deliveryGroupAdapter = adapter
        with(binding.recyclerDeliveryOptions) {
            // Vertical and not reversed; the state saved in onDestroyView is restored into this
            // manager.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        // The network retry goes through onNetworkRetryClicked, while the API error retry calls
        // initData directly; both reload the address before the options.
        binding.networkErrorLayout.btnNetworkErrorRetry.setOnClickListener { onNetworkRetryClicked() }
        binding.apiErrorLayout.btnApiErrorRetry.setOnClickListener { initData() }
        // The edit icon and the whole address row both lead to navigateToAddress, which decides
        // between the address list and the creation screens.
        binding.imgEdit.setOnClickListener { navigateToAddress() }
        binding.layoutDeliveryAddress.setOnClickListener { navigateToAddress() }
        binding.ivEditPhone.setOnClickListener {
            // Whether a number is already known is read from the view model at click time, not
            // when the listener is set.
            showEditPhoneNumberBottomSheet(deliveryOptionsViewModel.userPhoneNumber.isEmpty())
        }
        // The toasts put into toastHostState (e.g. the saved phone number's) show here.
        @Suppress("UNCHECKED_CAST")
        binding.successToastView.setContent(ToastHostHolderContent(this, toastHostState) as @Composable () -> Unit)
    }

    /**
     * The error flag is cleared in the same callback that reloads, so clearing it and starting the
     * reload happen together.
     */
    private fun onNetworkRetryClicked() {
        doOnNetworkConnected {
            deliveryOptionsViewModel.isNetworkError.set(false)
            initData()
        }
    }

    /**
     * Loads the dispatch address first and the delivery options after it.
     */
    private fun initData() {
        // Both resets run before the network check: the API error state is cleared and the cart
        // products are refreshed. cartProductsOf and the out-of-stock size comparisons later read
        // updatedCartProducts.
        deliveryOptionsViewModel.isApiError.set(false)
        deliveryOptionsViewModel.setUpdatedCartProducts()
        doOnNetworkConnected({
            if (isUserLoggedIn()) {
                // A cache that passes this check skips the address request and its loader
                // entirely.
                if (deliveryOptionsViewModel.checkIfUserAddressesCachedCorrectly()) {
                    onShippingAddresses(deliveryOptionsViewModel.getCachedUserAddresses())
                } else {
                    getShippingAddresses()
                }
            } else {
                // A guest has no address book: the address saved on this device is the dispatch
                // address, and without one the address has to be created first.
                deliveryOptionsViewModel.setSavedAddressToDefaultAddressIfGuestUser()
                // A guest with no saved address is sent to create one, and no options are fetched
                // from here.
                if (deliveryOptionsViewModel.defaultAddress == null) {
                    navigateToAddress()
                } else {
                    getDefaultAddressDone()
                }
            }
        }, {
            // Offline, only the network-error flag is raised; neither the address nor the options
            // are requested.
            deliveryOptionsViewModel.isNetworkError.set(true)
        })
    }

    private fun getShippingAddresses() {
        // Each call observes a new LiveData with the view lifecycle, so a retry adds its own
        // observer instead of reusing the previous one.
        deliveryAddressViewModel.getShippingAddresses().observe(viewLifecycleOwner) { state ->
            handleDefaultAddressState(state)
        }
    }

    private fun handleDefaultAddressState(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Loading -> showProgressDialog()
            is ResponseState.Success -> {
                dismissProgressDialog()
                // The list is cached before it is used, so a later initData with a valid cache
                // skips this request.
                val addresses = (state.response as FAAddressListViewState).addresses
                deliveryOptionsViewModel.cacheUserAddresses(addresses)
                onShippingAddresses(addresses)
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                when {
                    // An expired session asks for login; success restarts the whole load with
                    // initData, and closing sends the user to the cart.
                    state.errorType == ErrorType.UNAUTHORIZED -> loginAndContinue(
                        loginSuccessCallback = { initData() },
                        loginClosedCallback = { navigateToCart() }
                    )
                    // 503 and 504 are retried once before the error is shown.
                    else -> {
                        // The flag read on the next line is recomputed from this HTTP code. The
                        // retry is marked done before the repeat call is made.
                        deliveryOptionsViewModel.checkRetryCallGetAddress(state.httpErrorCode)
                        if (deliveryOptionsViewModel.checkRetryCallGetAddress) {
                            deliveryOptionsViewModel.setRetryCallDoneGetAddress(true)
                            getShippingAddresses()
                        } else {
                            onShippingAddressesError()
                        }
                    }
                }
            }
            is ResponseState.Idle -> Unit
        }
    }

    /**
     * The dialog's retry repeats only the address request, not initData, so the API-error flag and
     * the cart products are not reset; closing leaves for the cart.
     */
    private fun onShippingAddressesError() {
        showShippingSystemError(
            requireContext(),
            callbackRetry = { getShippingAddresses() },
            callbackClose = { navigateToCart() },
            cartId = deliveryOptionsViewModel.fetchCartId(),
            currentDateAndTime = currentDateAndTime()
        )
    }

    /**
     * The dispatch address is the one chosen in the app when it is in the list, then the saved
     * default, then the last modified one. Without addresses the user creates one.
     */
    private fun onShippingAddresses(addresses: List<DeliveryAddress>) {
        // An empty list sends the user to create an address and stops here; the view model's
        // address is left unchanged.
        if (addresses.isEmpty()) {
            navigateToAddress()
            return
        }
        val current = deliveryOptionsViewModel.defaultAddress
        val selectedId = deliveryOptionsViewModel.userAppSelectedAddressId()
        // An address already set in the view model comes first, before the app selection, so
        // returning to the screen keeps it while it is still in the list. Example: the current id
        // is 7, the app-selected id is 3, and the list holds ids 3 and 7 with 3 as default, so id
        // 7 is kept. Had the list lost id 7, id 3 would win as the app selection.
        val defaultAddress = addresses.find { it.id == current?.id }
            ?: addresses.find { it.id == selectedId }
            ?: addresses.find { it.isDefaultAddress }
            ?: deliveryOptionsViewModel.getLatestModifiedAddress(addresses)
        deliveryOptionsViewModel.setDefaultAddress(defaultAddress)
        // The preferred id falls back to an empty string when no address was found; this is the
        // value later sent to payment as key_preferred_address.
        deliveryOptionsViewModel.setPreferredAddressID(defaultAddress?.id.orEmpty())
        getDefaultAddressDone()
    }

    private fun getDefaultAddressDone() {
        // The address is shown before the options request starts, so it is on screen while the
        // loader runs.
        showDispatchAddress()
        getShippingOptions()
    }

    private fun showDispatchAddress() {
        val binding = binding() ?: return
        // checkoutUtility is not declared in this class; the phone shown is the view model's,
        // which observePhoneNumber updates.
        binding.txtAddress.text = deliveryOptionsViewModel.defaultAddress.getFormattedAddress(checkoutUtility)
        binding.tvPhoneNumber.text = deliveryOptionsViewModel.userPhoneNumber
    }

    fun getShippingOptionsWithDeliveryTogether(deliveryTogether: Boolean) {
        with(deliveryOptionsViewModel) {
            // The event is sent before the new fetch, so it records the groups, prices and
            // reduce-CFG state as they were when the user changed the grouping.
            checkoutShippingAnalyticsHelper.trackReduceCfgSelectionEvent(
                updatedCartProducts, deliveryGroups, orderSummaryPrice, deliveryTogether, reduceCfgViewState
            )
        }
        // Other callers reach getShippingOptions with null through its default; this one passes
        // the user's grouping choice.
        getShippingOptions(deliveryTogether)
    }

    /**
     * Fetches the delivery estimates of the cart for the dispatch address. onSuccess runs after
     * the groups are shown.
     */
    fun getShippingOptions(
        deliveryTogether: Boolean? = null,
        isShowLoader: Boolean = true,
        onSuccess: () -> Unit = {}
    ) {
        doOnNetworkConnected({
            // The loader is shown before the request as well as on Loading, so a silent fetch
            // (isShowLoader false) shows none at all.
            if (isShowLoader) showProgressDialog()
            // Every call observes a new LiveData. The same arguments are carried into every repeat
            // below, so a repeated fetch keeps the grouping, the loader choice and onSuccess.
            deliveryOptionsViewModel.getShippingOptions(deliveryTogether).observe(viewLifecycleOwner) {
                onShippingOptionsResult(deliveryTogether, isShowLoader, onSuccess, it as ResponseState<*>)
            }
        }, {
            deliveryOptionsViewModel.isNetworkError.set(true)
        })
    }

    private fun onShippingOptionsResult(
        deliveryTogether: Boolean?,
        isShowLoader: Boolean,
        onSuccess: () -> Unit,
        state: ResponseState<*>
    ) {
        when (state) {
            is ResponseState.Loading -> if (isShowLoader) showProgressDialog()
            is ResponseState.Success -> {
                dismissProgressDialog()
                // A success clears the retry-done flag, so a failure of a later fetch can be
                // retried once more.
                deliveryOptionsViewModel.setRetryCallDoneDeliveryEstimates(false)
                onShippingOptions(state.response as FAShippingOptionsViewState)
                // onSuccess runs once onShippingOptions returns; a default selection that it
                // starts saving reports through its own observer.
                onSuccess()
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                // The retry flag is computed before the branches, but an unauthorized error is
                // checked first and takes precedence over a retry that is due.
                deliveryOptionsViewModel.checkRetryCallDeliveryEstimates(state.httpErrorCode)
                when {
                    state.errorType == ErrorType.UNAUTHORIZED -> loginAndContinue(
                        loginSuccessCallback = { getShippingOptions(deliveryTogether, isShowLoader, onSuccess) },
                        loginClosedCallback = { navigateToCart() }
                    )
                    // The repeat keeps all three arguments, so a fetch that started silently stays
                    // silent.
                    deliveryOptionsViewModel.checkRetryCallDeliveryEstimates -> {
                        deliveryOptionsViewModel.setRetryCallDoneDeliveryEstimates(true)
                        getShippingOptions(deliveryTogether, isShowLoader, onSuccess)
                    }
                    // When checkForMalformedCartError returns true, nothing more happens here.
                    // Otherwise the dialog retries the same fetch or leaves for the cart.
                    !checkForMalformedCartError(state.errorBody) -> showShippingSystemError(
                        requireContext(),
                        callbackRetry = { getShippingOptions(deliveryTogether, isShowLoader, onSuccess) },
                        callbackClose = { navigateToCart() },
                        cartId = deliveryOptionsViewModel.fetchCartId(),
                        currentDateAndTime = currentDateAndTime()
                    )
                }
            }
            is ResponseState.Idle -> Unit
        }
    }

    /**
     * Stores the estimates in the view model and shows them. The delivery zone not being supported
     * and the stock alerts of the estimate come first; otherwise the default selection of every
     * group is saved when nothing is saved yet.
     */
    private fun onShippingOptions(shippingOptions: FAShippingOptionsViewState) {
        // The reduce-CFG state of the first estimate is kept apart, so the page-load analytics
        // and the tabs can tell what the user changed.
        val isPageLoad = deliveryOptionsViewModel.deliveryGroups.isEmpty()
        // isPageLoad had to be read above, before clear() and addAll(). Afterwards the list holds
        // the new groups, so the check would reflect this estimate instead of the previous one.
        with(deliveryOptionsViewModel) {
            setPromiseId(shippingOptions.promiseId)
            setPromiseIdExpiryData(shippingOptions.promiseExpiresAt, shippingOptions.promiseAlertInterval)
            // The list is cleared and refilled in place rather than replaced, so any holder of
            // this list object sees the new groups.
            deliveryGroups.clear()
            deliveryGroups.addAll(shippingOptions.deliveryGroupViewStates)
            // True for exactly one group; an estimate with none or with several gives false.
            isSingleGroup.set(shippingOptions.deliveryGroupViewStates.size == 1)
            setShippingAlerts(shippingOptions.alerts)
            setDeliveryWarningMessage(shippingOptions.deliveryWarningMessage)
            setReduceCfgViewState(shippingOptions.reduceCfgViewState)
            updateShippingPageBanners(shippingOptions.shippingPageBanners)
            updateSolveliaOrigin(shippingOptions.solveliaOrigin)
            deliveryEstimateErrors.clear()
            deliveryEstimateErrors.addAll(shippingOptions.errors)
            // Only an estimate arriving while the groups were empty records the page-load
            // reduce-CFG state; later fetches leave it as it was.
            if (isPageLoad) updatePageLoadReduceCfgViewState()
        }
        // The list is drawn before any dialog below, so it is visible behind a zone or stock
        // dialog.
        renderDeliveryGroups()
        // Only the first matching case runs. Example: an estimate with delivery errors and stock
        // alerts shows only the zone dialog. Data is marked loaded here only when nothing is wrong
        // and a selection is already saved; on the save path this happens when the save succeeds,
        // and with a dialog it does not happen here.
        when {
            deliveryOptionsViewModel.validateDeliveryEstimateErrors() -> onCheckoutZoneNotSupported()
            deliveryOptionsViewModel.shippingAlerts.isNotEmpty() -> showAvailabilityAlertPopup()
            // The default selection is saved without a loader, so the first visit shows a loader
            // for the estimate only.
            !deliveryOptionsViewModel.isDeliveryInfoSaved() -> saveDeliveryOptionInfo(
                deliveryOptionsViewModel.getDefaultSaveDeliveryInfoRequest(),
                isShowLoader = false
            )
            else -> deliveryOptionsViewModel.updateIsDataLoadedState(true)
        }
        // Analytics run for every estimate, including fetches after a change, not only for the
        // first load.
        trackOpenShipping()
    }

    /**
     * The page-load analytics of the shipping step, with the groups, products and promotions just
     * shown.
     */
    private fun trackOpenShipping() {
        with(deliveryOptionsViewModel) {
            // The delivery options sent are those of every split product, flattened into one list.
            // A non-null order summary price turns on the delivery-total event, and any shipping
            // promotion turns on the promotion event.
            checkoutShippingAnalyticsHelper.onOpenShipping(
                isSingleGroup = isSingleGroup.get(),
                isFromSchedulingPage = isFromSchedulingPage,
                cartId = fetchCartId(),
                cartAlerts = shippingAlerts,
                cartProducts = updatedCartProducts,
                deliveryGroups = deliveryGroups,
                orderSummaryPrice = orderSummaryPrice,
                promotion = saveDeliveryViewState.totalPromotions.orEmpty(),
                promoID = promotionAlertText,
                isDeliveryTotalAnalyticsCallRequired = orderSummaryPrice != null,
                isPromotionAnalyticsCallRequired = shippingPromotions.isNotEmpty(),
                reduceCfgViewState = reduceCfgViewState,
                deliveryOptionsList = splitProductList().flatMap { it.shippingDeliveryOptions },
                splitProductsList = splitProductList(),
                cartPromotions = shippingPromotions,
                discountTotalDeliveryGroupId = saveDeliveryViewState.deliveryGroupIdDiscountedTotals,
                shippingCategoriesToPreselectCc = shippingCategoriesToPreselectCc
            )
        }
    }

    /**
     * Builds the seller and delivery-group rows from the groups in the view model and shows them
     * with the banners, the alerts and the checkout summary.
     */
    private fun renderDeliveryGroups() {
        val binding = binding() ?: return
        with(deliveryOptionsViewModel) {
            // The builder gets a copy of the groups as they are now, not the view model's live
            // list.
            getSplitProductsDeliveryMethods(
                ArrayList(deliveryGroups),
                requireContext(),
                promiseId,
                checkoutFeatureFlagHelper.isExpressDeliveryEnabled
            )
            // The adapter also gets a copy, detached from the view model's list. With no adapter
            // (no view), this step is skipped.
            deliveryGroupAdapter?.addItems(ArrayList<BaseSplitProduct>(splitProductList))
            // Restored after the items are added, so the saved position can land on rows that
            // exist. The saved state is not cleared here, so each render returns to that same
            // position.
            deliveryOptionsRecyclerSaveInstanceState?.let {
                binding.recyclerDeliveryOptions.layoutManager?.onRestoreInstanceState(it)
            }
            // The generic alert and the elite banner are set on every render from the latest view
            // model values.
            binding.crdVwGenericAlert.showShippingGenericAlert(deliveryWarningMessage)
            // The elite clients' banner, when the estimate and remote config ask for it, with its bold part.
            shippingPageBannersViewState.eliteClientsBannerViewState.let { banner ->
                binding.altVwEliteBanner.visibility = if (banner.showBanner) View.VISIBLE else View.GONE
                // The message is set whether or not the banner shows; only its visibility depends
                // on showBanner.
                binding.altVwEliteBanner.setMessage(banner.message, listOf(banner.boldText))
            }
            // The address and phone are refreshed on every render, so an address or number changed
            // elsewhere shows here.
            showDispatchAddress()
        }
        // The tabs, the checkout summary and the layout listeners are redone on each render, and
        // each render that qualifies registers new global-layout listeners.
        showReduceCfgMultiTab()
        fillBottomSheet()
        // The toast listener is added only when remote config allows the promise-id toast; it
        // receives the observer it is attached to.
        if (deliveryOptionsViewModel.showPromiseIdExpirySnackBarFromRC()) {
            binding.root.viewTreeObserver.let {
                it.addOnGlobalLayoutListener(PromiseIdExpiryToastLayoutListener(it, this))
            }
        }
        registerForReduceCfgOnboardingLayoutShowing(binding.root.viewTreeObserver)
    }

    /**
     * The deliver-together and deliver-separately tabs, shown only when remote config enables
     * reduce CFG and the estimate asks for them.
     */
    private fun showReduceCfgMultiTab() {
        val binding = binding() ?: return
        val reduceCfg = deliveryOptionsViewModel.reduceCfgViewState
        // Both conditions must hold: with reduce CFG disabled in remote config, the tabs stay
        // hidden even when the estimate asks for them.
        val showTabs = reduceCfg.isReduceCFGEnabledFromRC && reduceCfg.showMultiTab
        binding.lytCfgDeliveryType.visibility = if (showTabs) View.VISIBLE else View.GONE
        if (showTabs) {
            // Content is set only when the tabs are shown; a hidden tab view keeps whatever it
            // held before.
            binding.lytCfgDeliveryType.setContent { ReduceCfgMultiTabContent(this) }
        }
    }

    /**
     * The checkout summary at the bottom, whose button proceeds to payment.
     */
    private fun fillBottomSheet() {
        val binding = binding() ?: return
        // The summary comes from the view model and is captured in the Compose content at this
        // render.
        val checkoutSummary = deliveryOptionsViewModel.buildCheckoutSummaryIfEmpty()
        @Suppress("UNCHECKED_CAST")
        binding.checkoutSummary.setContent(
            BottomSheetContent(this, checkoutSummary) as @Composable () -> Unit
        )
    }

    private fun registerForReduceCfgOnboardingLayoutShowing(viewTreeObserver: ViewTreeObserver) {
        val reduceCfg = deliveryOptionsViewModel.reduceCfgViewState
        // This is the same condition as in showReduceCfgMultiTab, so onboarding is only placed
        // over tabs that are visible.
        if (!(reduceCfg.isReduceCFGEnabledFromRC && reduceCfg.showMultiTab)) return
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the position is reported once
                // per registration. The isAlive check matters because a ViewTreeObserver that is
                // no longer alive throws on removal.
                if (viewTreeObserver.isAlive) viewTreeObserver.removeOnGlobalLayoutListener(this)
                // If the view is gone by then, the listener has already removed itself and reports
                // nothing.
                val tabs = binding()?.lytCfgDeliveryType ?: return
                val location = IntArray(2)
                // getLocationOnScreen fills the x and then the y of the tabs' top-left corner.
                tabs.getLocationOnScreen(location)
                (activity as? ShippingFragCallback)?.onShippingOnboardingShow(location[0], location[1] + tabs.height)
            }
        })
    }

    // Delivery option actions

    fun onDeliveryMethodSelected(option: ShippingDeliveryOption, callback: () -> Unit) {
        // A plain selection, with no other-person pickup data and no deletion; the row's callback
        // runs after a successful save.
        onActionDeliveryMethodSelected(option, onSuccess = callback)
    }

    /**
     * Saves the chosen delivery option of a group. The other-person pickup flow passes the person
     * who collects; deleting that person saves the pickup for the buyer again.
     */
    fun onActionDeliveryMethodSelected(
        option: ShippingDeliveryOption,
        isFromOtherPersonPickup: Boolean = false,
        ccOtherPickupPersonUserDetail: UserDetail? = null,
        isDeleteOtherPersonPickup: Boolean = false,
        onSuccess: () -> Unit = ShippingStaticSupplier(8) as () -> Unit
    ) {
        // An option with no matching delivery method in the view model saves nothing, and
        // onSuccess never runs.
        val deliveryMethod = deliveryOptionsViewModel.getDeliveryMethodViewStateFrom(option) ?: return
        if (isDeleteOtherPersonPickup) {
            // The recipient is cleared before the request is built, so the request no longer
            // carries the previous person.
            deliveryOptionsViewModel.setCcRecipientUserDetail(null)
        }
        // The pickup flag is true both when a person is added and when one is removed, so both
        // cases build the request the same way, one with the person and one with none.
        val request = deliveryOptionsViewModel.getSelectedSaveDeliveryInfoRequest(
            deliveryMethod.deliveryGroupId,
            deliveryMethod,
            ccOtherPickupPersonUserDetail,
            isFromOtherPersonPickup || isDeleteOtherPersonPickup,
            option.storeIdForCC
        )
        saveDeliveryOptionInfo(request, onSuccess = onSuccess)
    }

    /**
     * Saves the delivery selection. On success the view model takes the saved state and the list
     * and summary are refreshed; 503 and 504 are retried once.
     */
    private fun saveDeliveryOptionInfo(
        request: ApiSaveDeliveryInfoRequest,
        isShowLoader: Boolean = true,
        onSuccess: () -> Unit = ShippingStaticSupplier(6) as () -> Unit
    ) {
        // Only the connected branch is given, so no network-error flag is set here.
        doOnNetworkConnected {
            deliveryOptionsViewModel.saveDeliveryInfo(request).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Loading -> if (isShowLoader) showProgressDialog()
                    is ResponseState.Success<*> -> {
                        dismissProgressDialog()
                        // A success clears the retry-done flag, as for the estimate, so a later
                        // save can be retried once again.
                        deliveryOptionsViewModel.setRetryCallDoneDeliveryInfo(false)
                        val saved = state.response as FAShippingSaveDeliveryViewState
                        // Order matters. The saved state, the promotions and the selection from
                        // the request are stored before renderDeliveryGroups reads them. onSuccess
                        // runs last, so a caller that navigates (as onCcOtherPersonPickupClicked
                        // does) leaves only after the screen state is updated.
                        deliveryOptionsViewModel.setSaveDeliveryViewState(saved)
                        deliveryOptionsViewModel.saveShippingPromotions(saved.cartPromotions, saved.cartLinePromotions)
                        deliveryOptionsViewModel.updateUserSelection(request)
                        renderDeliveryGroups()
                        deliveryOptionsViewModel.updateIsDataLoadedState(true)
                        onSuccess()
                    }
                    is ResponseState.Error -> onSaveDeliveryOptionInfoError(request, isShowLoader, onSuccess, state)
                    else -> Unit
                }
            }
        }
    }

    private fun onSaveDeliveryOptionInfoError(
        request: ApiSaveDeliveryInfoRequest,
        isShowLoader: Boolean,
        onSuccess: () -> Unit,
        state: ResponseState.Error
    ) {
        dismissProgressDialog()
        // Unlike the estimate errors, closing this dialog does nothing, so the user stays on the
        // screen with the previous selection shown.
        deliveryOptionsViewModel.checkRetryCallSaveDeliveryInfo(state.httpErrorCode)
        when {
            state.errorType == ErrorType.UNAUTHORIZED -> loginAndContinue(
                loginSuccessCallback = { saveDeliveryOptionInfo(request, isShowLoader, onSuccess) },
                loginClosedCallback = { navigateToCart() }
            )
            // The repeat passes the same request, loader choice and onSuccess.
            deliveryOptionsViewModel.checkRetryCallSaveDeliveryInfo -> {
                deliveryOptionsViewModel.setRetryCallDoneDeliveryInfo(true)
                saveDeliveryOptionInfo(request, isShowLoader, onSuccess)
            }
            !checkForMalformedCartError(state.errorBody) -> showShippingSystemError(
                requireContext(),
                callbackRetry = { saveDeliveryOptionInfo(request, isShowLoader, onSuccess) },
                callbackClose = { },
                cartId = deliveryOptionsViewModel.fetchCartId(),
                currentDateAndTime = currentDateAndTime()
            )
        }
    }

    /**
     * Opens the screen where the slot, the date or the store of the option is chosen.
     */
    fun onChangeSlotClicked(option: ShippingDeliveryOption) {
        // No matching delivery method means no navigation. group is null when no group has the
        // method's id; store pickup still navigates in that case, passing the seller id the view
        // model derives for it.
        val deliveryMethod = deliveryOptionsViewModel.getDeliveryMethodViewStateFrom(option) ?: return
        val address = deliveryOptionsViewModel.defaultAddress
        val group = deliveryOptionsViewModel.deliveryGroups.find { it.deliveryGroupId == deliveryMethod.deliveryGroupId }
        // The route is chosen by shippingType. Example: "NOVIOS" opens the special-product details
        // with the group's first product. A group that is missing or has no products gives null,
        // and the return below stops there, as it does for any type not listed.
        val directions = when (option.shippingType) {
            "storePickUp" -> ShippingDeliveryOptionsFragmentDirections.actionShippingHomeFragmentToFilterMapFragment(
                deliveryMethod, address, true, deliveryOptionsViewModel.getSellerIdForDeliveryGroup(group)
            )
            "homeDeliveryDateRange" -> ShippingDeliveryOptionsFragmentDirections
                .actionShippingHomeFragmentToDateRangeDeliveryFragment(deliveryMethod, address)
            "homeDeliverySpecificDateTime" -> ShippingDeliveryOptionsFragmentDirections
                .actionShippingHomeFragmentToDispatchDateAndTimeFragment(deliveryMethod, address)
            "expressSameDayDelivery" -> ShippingDeliveryOptionsFragmentDirections
                .actionShippingHomeFragmentToExpressSameDayDeliveryFragment(deliveryMethod, address)
            "NOVIOS" -> group?.products?.firstOrNull()?.let {
                ShippingDeliveryOptionsFragmentDirections
                    .actionShippingHomeFragmentToSpecialNoviosDetailsFragment2(deliveryMethod, address, it)
            }
            "DONATION" -> group?.products?.firstOrNull()?.let {
                ShippingDeliveryOptionsFragmentDirections
                    .actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethod, address, it)
            }
            "SOFT_GOOD", "GIFTCARD", "intangibleService", "intangibleWarranty" ->
                ShippingDeliveryOptionsFragmentDirections
                    .actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2(deliveryMethod, address)
            else -> null
        } ?: return
        findNavController().navigate(directions)
    }

    /**
     * Someone else collects the order at the store: the store is saved first, then the screen
     * for that person's details opens.
     */
    fun onCcOtherPersonPickupClicked(option: ShippingDeliveryOption, callback: () -> Unit) {
        // The option is stored before saving, so the fragment result listener in onViewCreated
        // saves the returned person against it. The form opens only after this save succeeds,
        // right after callback runs.
        deliveryOptionsViewModel.setOnePageDeliveryOption(option)
        onActionDeliveryMethodSelected(option, onSuccess = {
            callback()
            findNavController().navigate(
                ShippingDeliveryOptionsFragmentDirections.actionShippingHomeFragmentToOtherPersonPickupFragment()
            )
        })
    }

    // Delivery groups: delete or save for later

    /**
     * Asks before taking a delivery group out of the cart.
     */
    fun showDeleteConfirmationDialog(deliveryGroupId: String?) {
        // A null id, or an id that matches no group, shows no dialog.
        val groupId = deliveryGroupId ?: return
        val group = deliveryOptionsViewModel.deliveryGroups.find { it.deliveryGroupId == groupId } ?: return
        CartPopupDialog(
            requireContext(),
            R.string.delete_delivery_group_title,
            deliveryOptionsViewModel.fetchCartId(),
            currentDateAndTime()
        ).apply {
            setIconRes(R.drawable.ic_yellow_alert)
            // Each button dismisses the dialog before starting its request, so the dialog is gone
            // while the loader shows.
            addButtons(
                false,
                Pair(getString(R.string.save_for_later), View.OnClickListener {
                    dismiss()
                    saveDeliveryGroupForLater(group)
                }),
                Pair(getString(R.string.delete_delivery_group), View.OnClickListener {
                    dismiss()
                    deleteDeliveryGroup(group)
                })
            )
            show()
        }
    }

    private fun saveDeliveryGroupForLater(group: ShippingEstimateViewState) {
        // Lines are matched by cartLineId. Example: a group with line ids a and b, and a cart with
        // a, b and c, gives the cart products for a and b; cart products with no match in the
        // group are left alone.
        val products = cartProductsOf(group)
        moveToSaveForLater(products) { onDeliveryGroupRemoved(group, products) }
    }

    private fun deleteDeliveryGroup(group: ShippingEstimateViewState) {
        val products = cartProductsOf(group)
        deleteMultipleItems(products) { onDeliveryGroupRemoved(group, products) }
    }

    private fun cartProductsOf(group: ShippingEstimateViewState): List<CartProduct> =
        deliveryOptionsViewModel.updatedCartProducts.filter { cartProduct ->
            group.products.any { it.cartLineId == cartProduct.cartItemId.cartLineId }
        }

    /**
     * The cart no longer holds the group, so the cached products and promotions drop it and the
     * options are fetched again.
     */
    private fun onDeliveryGroupRemoved(group: ShippingEstimateViewState, products: List<CartProduct>) {
        // The cached cart products, the saved-for-later products and the promotions of the group's
        // lines are dropped before the groups are cleared and the estimate is fetched again.
        deliveryOptionsViewModel.handleRemoveGroupToUpdateCartProducts(group)
        deliveryOptionsViewModel.removeSavedForLaterCartProducts(products)
        deliveryOptionsViewModel.updateShippingPromotions(group.products.map { it.cartLineId }.toMutableList())
        deliveryOptionsViewModel.clearDeliveryGroups()
        getShippingOptions()
    }

    private fun moveToSaveForLater(cartProducts: List<CartProduct>, callback: () -> Unit) {
        // A guest logs in first and the move is repeated after it.
        if (!isUserLoggedIn()) {
            // No closed callback is given here, unlike the unauthorized error below, whose closing
            // goes home.
            loginAndContinue(loginSuccessCallback = DeliveryOptionsListAction(this, cartProducts, callback, 4) as () -> Unit)
            return
        }
        doOnNetworkConnected {
            // A totalProductsQuantityCount of 0 sends the user to the cart instead of running
            // callback, so nothing is refetched for an empty cart.
            cartViewModel.moveToSaveLater(cartProducts).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Loading -> showProgressDialog()
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        // Nothing left in the cart means nothing left to ship.
                        if (state.response.cartDetail.totalProductsQuantityCount == 0) navigateToCart() else callback()
                    }
                    is ResponseState.Error -> {
                        dismissProgressDialog()
                        if (state.errorType == ErrorType.UNAUTHORIZED) {
                            // Closing the login here goes home, not to the cart as the estimate
                            // errors do.
                            loginAndContinue(
                                loginSuccessCallback = DeliveryOptionsListAction(this, cartProducts, callback, 1) as () -> Unit,
                                loginClosedCallback = { navigateToHome() }
                            )
                        } else if (!checkForMalformedCartError(state.errorBody)) {
                            // No close callback is given, so closing the dialog leaves the screen
                            // as it is.
                            showShippingSystemError(
                                requireContext(),
                                callbackRetry = DeliveryOptionsListAction(this, cartProducts, callback, 5) as () -> Unit,
                                cartId = deliveryOptionsViewModel.fetchCartId(),
                                currentDateAndTime = currentDateAndTime()
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun deleteMultipleItems(cartProducts: List<CartProduct>, callback: () -> Unit) {
        doOnNetworkConnected {
            // The state is observed by a StateChangeObserver built with this fragment, the
            // callback and the lines, the same values that onDeliveryOptionsState works with.
            cartViewModel.deleteLineItems(cartProducts = cartProducts).observe(
                viewLifecycleOwner,
                StateChangeObserver(this, callback, cartProducts, 1)
            )
        }
    }

    // Stock and zone alerts of the estimate

    /**
     * Products without stock for the address: all of them sends the user back to the cart or to
     * another address; some of them can be saved for later; partly available quantities can be
     * reduced to what is available.
     */
    private fun showAvailabilityAlertPopup() {
        // shippingAlerts and the unavailable products both come from the view model, as set by the
        // last estimate or by updateQuantityOnPartialAvailability.
        val alerts = deliveryOptionsViewModel.shippingAlerts
        val unavailable = deliveryOptionsViewModel.getUnavailableProductsFromShippingAlerts()
        val partialUnits = alerts.filter { it.partialUnitAvailable }
        // The first alert's message, or an empty text when there is no alert, is the description
        // for the dialogs below.
        val description = alerts.firstOrNull()?.message.orEmpty()
        // Only the first matching case shows. Example: with 3 cart products, 3 unavailable gives
        // the complete dialog and 1 unavailable gives the partial one. 0 unavailable with a partly
        // available alert gives the quantity dialog, and with none of these no dialog shows.
        when {
            // "All products" is decided by count alone: the unavailable count equals the count of
            // updatedCartProducts.
            unavailable.isNotEmpty() && unavailable.size == deliveryOptionsViewModel.updatedCartProducts.size ->
                showCompleteOutOfStockForShipping(
                    context,
                    deliveryOptionsViewModel.getCompleteOutOfStockForShippingFullDescription(description),
                    backToCartCallBack = { navigateToCart() },
                    changeAddressCallBack = { navigateToAddress() },
                    catalystTitleConfig = catalystTitleConfig,
                    isToShowCartId = true,
                    cartId = deliveryOptionsViewModel.fetchCartId(),
                    currentDateAndTime = currentDateAndTime()
                )
            unavailable.isNotEmpty() -> showPartialOutOfStockForShipping(
                requireContext(),
                unavailable,
                description,
                saveForLaterCallBack = DeliveryOptionsListSupplier(this, unavailable, 0) as () -> Unit,
                changeAddressCallBack = { navigateToAddress() },
                cartId = deliveryOptionsViewModel.fetchCartId(),
                currentDateAndTime = currentDateAndTime()
            )
            partialUnits.isNotEmpty() -> showPartialUnitsAvailableShipping(
                requireContext(),
                partialUnits,
                updateCartWithAvailableQuantityCallback = DeliveryOptionsListSupplier(this, partialUnits, 2) as () -> Unit,
                backToCartCallBack = { navigateToCart() },
                isToShowCartId = true,
                cartId = deliveryOptionsViewModel.fetchCartId(),
                currentDateAndTime = currentDateAndTime(),
                imageLoader = imageLoader
            )
        }
    }

    /**
     * Reduces each partly available cart line to the promised quantity and fetches the options
     * again.
     */
    private fun updateQuantityOnPartialAvailability(alerts: List<Alert>) {
        doOnNetworkConnected {
            // The quantities sent come from the view model's cart lines, not from alerts; alerts
            // is used only to drop the handled alerts afterwards.
            cartViewModel.updateQuantity(deliveryOptionsViewModel.getCartLinesWithQuantity()).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Loading -> showProgressDialog()
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        // The handled alerts are removed by equality before the refetch. Example:
                        // alerts x and y, with x handled, leave y.
                        deliveryOptionsViewModel.setShippingAlerts(deliveryOptionsViewModel.shippingAlerts - alerts.toSet())
                        deliveryOptionsViewModel.clearDeliveryGroups()
                        getShippingOptions()
                    }
                    is ResponseState.Error -> {
                        dismissProgressDialog()
                        // The retry uses the same supplier kind (2) and the same alerts as the
                        // quantity button of the alert.
                        showShippingSystemError(
                            requireContext(),
                            callbackRetry = DeliveryOptionsListSupplier(this, alerts, 2) as () -> Unit,
                            cartId = deliveryOptionsViewModel.fetchCartId(),
                            currentDateAndTime = currentDateAndTime()
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The estimate says the checkout does not deliver to the zone of the address: the user picks
     * another address, or goes back to the cart when closing.
     */
    private fun onCheckoutZoneNotSupported() {
        // The retry button leads to address selection; closing leaves for the cart.
        showShippingSystemError(
            requireContext(),
            message = R.string.checkout_zone_not_supported,
            callbackRetry = { navigateToAddress() },
            callbackClose = { navigateToCart() },
            cartId = deliveryOptionsViewModel.fetchCartId(),
            currentDateAndTime = currentDateAndTime()
        )
    }

    private fun observeAvailability() {
        deliveryOptionsViewModel.deliveryAvailabilityLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> showProgressDialog()
                is ResponseState.Success -> {
                    // An address inside at least one zone reloads everything with initData,
                    // address first.
                    dismissProgressDialog()
                    // An address outside every delivery zone cannot be used for dispatch.
                    if (state.response.zones.isEmpty()) onCheckoutZoneNotSupported() else initData()
                }
                is ResponseState.Error -> {
                    dismissProgressDialog()
                    // The retry reruns the availability check; there is no close callback.
                    showShippingSystemError(
                        requireContext(),
                        callbackRetry = { deliveryOptionsViewModel.performDeliveryAvailabilityCheck() },
                        cartId = deliveryOptionsViewModel.fetchCartId(),
                        currentDateAndTime = currentDateAndTime()
                    )
                }
                else -> Unit
            }
        }
    }

    // Address and phone

    /**
     * A logged-in user picks one of the saved addresses; a guest creates one, with the address
     * search or the address form.
     */
    fun navigateToAddress() {
        if (isUserLoggedIn()) {
            // A logged-in user goes to the address list only if the first group's first option is
            // a DeliveryMethodViewState. Before any estimate the groups are empty, so a logged-in
            // user with no addresses falls through to the creation screens, as a guest does.
            val deliveryMethod = deliveryOptionsViewModel.deliveryGroups.firstOrNull()
                ?.deliveryOptions?.firstOrNull() as? core.mobile.shipping.model.DeliveryMethodViewState
            if (deliveryMethod != null) {
                findNavController().navigate(
                    ShippingDeliveryOptionsFragmentDirections.actionShippingHomeFragmentToDeliveryAddressFragment(deliveryMethod)
                )
                return
            }
        }
        // The creation screens are told this is a shipping address and get a blank address detail
        // to fill.
        val bundle = bundleOf(
            "isShippingAddress" to true,
            "addressDetail" to SaveAddressRequest.EMPTY
        )
        // The autocomplete flag decides between the address search and the plain form; both
        // receive the same bundle.
        if (checkoutFeatureFlagHelper.isGoogleAutoCompleteEnabled) {
            findNavController().navigate(R.id.action_shippingHomeFragment_to_addressAutoCompleteFragment, bundle, null)
        } else {
            findNavController().navigate(R.id.action_shippingHomeFragment_to_createAddressFragment2, bundle, null)
        }
    }

    fun showEditPhoneNumberBottomSheet(isPhoneNumberEmpty: Boolean) {
        // The values are taken when the sheet opens, from the view model at that moment. The sheet
        // is added to childFragmentManager under its simple class name.
        EditPhoneNumberBottomSheetFragment().apply {
            arguments = bundleOf(
                "addressId" to deliveryOptionsViewModel.defaultAddress?.id.orEmpty(),
                "countryCode" to coreUserProfileHelper.countryCode().orEmpty(),
                "isphonenumberempty" to isPhoneNumberEmpty,
                "userPhoneNumber" to deliveryOptionsViewModel.userPhoneNumber,
                "phoneNumberPrefix" to deliveryOptionsViewModel.phoneNumberPrefix
            )
        }.show(childFragmentManager, EditPhoneNumberBottomSheetFragment::class.java.simpleName)
    }

    /**
     * The number saved in the bottom sheet becomes the dispatch phone and a success toast shows.
     */
    private fun observePhoneNumber() {
        // Null or empty values are skipped. A valid number is applied to the view model and the
        // screen, and the shared view model is cleared before the toast starts.
        editNumberSharedViewModel.showSavedNumberObserver.observe(viewLifecycleOwner) { number ->
            if (number.isNullOrEmpty()) return@observe
            deliveryOptionsViewModel.setUserPhoneNumber(number)
            binding()?.tvPhoneNumber?.text = number
            editNumberSharedViewModel.onClear()
            viewLifecycleOwner.lifecycleScope.launch {
                // The toast runs in the view lifecycle scope, so it stops if the view is destroyed
                // first.
                PhoneNumberAddedSuccessAlertBlock(toastHostState, this@ShippingDeliveryOptionsFragment).invoke(this)
            }
        }
    }

    private fun observeFireStoreUpdate() {
        // The listener is started on each onViewCreated. Each warning from it, with null taken as
        // empty, replaces the home-delivery warning and redraws the list.
        deliveryOptionsViewModel.listenToFireStoreUpdate()
        deliveryOptionsViewModel.homeDeliveryWarningMessageLiveData.observe(viewLifecycleOwner) { message ->
            onFireStoreUpdate(deliveryOptionsViewModel, message.orEmpty())
            renderDeliveryGroups()
        }
    }

    // Promise id expiry

    /**
     * Shows the remaining time of the promise id at the intervals remote config sets; when the
     * promise expires the options are fetched again.
     */
    fun observeCalculatedPromiseIdExpiry() {
        // With the timer switched off in remote config nothing is observed: there is no countdown
        // and no expiry alert.
        if (!deliveryOptionsViewModel.enableTimerLogicFromRC()) return
        deliveryOptionsViewModel.calculateAndPostPromiseIdExpiry().observe(viewLifecycleOwner) {
            // Checked on every emission. Once the promise has expired, the alert's callback
            // fetches the options again; before that, the remaining time is shown as text.
            if (deliveryOptionsViewModel.checkIfPromiseIdExpired()) {
                showPromiseIDExpiryAlert(
                    requireContext(),
                    cartId = deliveryOptionsViewModel.fetchCartId(),
                    currentDateAndTime = currentDateAndTime(),
                    callback = { getShippingOptions() }
                )
            } else {
                binding()?.layoutPromiseIdExpiry?.show(
                    deliveryOptionsViewModel.getRemainingTimeToPromiseIdExpiry().toString()
                )
            }
        }
    }

    // Payment

    /**
     * Reserves the delivery groups of the promise and opens payment; products that can no longer
     * be reserved are shown first.
     */
    fun reserveDeliveryGroup() {
        // Without a promise id from an estimate, nothing is reserved.
        val promiseId = deliveryOptionsViewModel.promiseId ?: return
        doOnNetworkConnected {
            deliveryOptionsViewModel.reserveDeliveryGroup(promiseId, Experience.SHIPPING).observe(viewLifecycleOwner) {
                onReserveDeliveryGroupState(it as ResponseState<*>)
            }
        }
    }

    private fun onReserveDeliveryGroupState(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Loading -> showProgressDialog()
            is ResponseState.Success -> {
                dismissProgressDialog()
                val reserved = state.response as FAReservedDeliverygroupViewState
                // A success opens payment only when its alert list is empty. Any alert replaces
                // shippingAlerts and shows the reservation dialog instead.
                if (reserved.alertList.isEmpty()) {
                    navigateToPaymentsActivity()
                } else {
                    deliveryOptionsViewModel.setShippingAlerts(reserved.alertList)
                    showReservationAlertPopup()
                }
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                when {
                    // Error precedence: an expired session first, then reservation alerts carried
                    // in the error, then the generic dialog unless checkForMalformedCartError
                    // returns true.
                    state.errorType == ErrorType.UNAUTHORIZED -> loginAndContinue(
                        loginSuccessCallback = { reserveDeliveryGroup() },
                        loginClosedCallback = { navigateToCart() }
                    )
                    state.reservationAlerts.isNotEmpty() -> {
                        deliveryOptionsViewModel.setShippingAlerts(state.reservationAlerts)
                        showReservationAlertPopup()
                    }
                    !checkForMalformedCartError(state.errorBody) -> showShippingSystemError(
                        requireContext(),
                        callbackRetry = { reserveDeliveryGroup() },
                        cartId = deliveryOptionsViewModel.fetchCartId(),
                        currentDateAndTime = currentDateAndTime()
                    )
                }
            }
            is ResponseState.Idle -> Unit
        }
    }

    private fun showReservationAlertPopup() {
        val unavailable = deliveryOptionsViewModel.getUnavailableProductsFromShippingAlerts()
        val description = deliveryOptionsViewModel.shippingAlerts.firstOrNull()?.message.orEmpty()
        // When every cart product is unavailable, the only way out is back to the cart. Any other
        // case, including an empty unavailable list, shows the partial dialog with save for later.
        if (unavailable.isNotEmpty() && unavailable.size == deliveryOptionsViewModel.updatedCartProducts.size) {
            showCompleteOutOfStockForReservation(
                requireContext(),
                description,
                backToCartCallBack = { navigateToCart() },
                catalystTitleConfig = catalystTitleConfig,
                cartId = deliveryOptionsViewModel.fetchCartId(),
                currentDateAndTime = currentDateAndTime()
            )
        } else {
            showPartialOutOfStockForReservation(
                requireContext(),
                unavailable,
                description,
                saveForLaterCallBack = DeliveryOptionsListSupplier(this, unavailable, 3) as () -> Unit,
                cartId = deliveryOptionsViewModel.fetchCartId(),
                currentDateAndTime = currentDateAndTime()
            )
        }
    }

    fun navigateToPaymentsActivity() {
        // The extras are read from the view model at launch. Example: two groups give
        // deliveryGroupsCount 2, a missing promise id is sent as an empty string, and the expiry
        // value is sent as text.
        val intent = Intent(requireActivity(), PaymentActivity::class.java).apply {
            putExtra("special_product_type", deliveryOptionsViewModel.specialProductType)
            putExtra("key_preferred_address", deliveryOptionsViewModel.preferredAddressID)
            putExtra("promiseId", deliveryOptionsViewModel.promiseId.orEmpty())
            putExtra("deliveryGroupsCount", deliveryOptionsViewModel.deliveryGroups.size)
            putExtra("PROMISE_EXPIRES_AFTER", deliveryOptionsViewModel.getRemainingTimeToPromiseIdExpiry().toString())
            putExtra(CheckoutConstants.KEY_IS_FROM_ONE_PAGE_CHECKOUT, deliveryOptionsViewModel.isFromOnePage)
        }
        // Launched through the registered launcher, so its result comes back to onStartForResult.
        paymentResultLauncher.launch(intent)
    }

    private fun onStartForResult(result: ActivityResult) {
        // Any other result code, such as a cancelled payment, keeps the current groups without
        // fetching.
        if (result.resultCode == Activity.RESULT_OK) {
            deliveryOptionsViewModel.setWasChangeDateRequiredFromPayments(true)
            deliveryOptionsViewModel.clearDeliveryGroups()
            getShippingOptions()
        }
    }

    /**
     * The month name is upper-cased with Locale.ROOT, so the case mapping does not depend on the
     * device language. A null date from checkoutUtility stays null.
     */
    private fun currentDateAndTime(): String? =
        checkoutUtility.getCurrentDate("MMMM dd, yyyy HH:mm:ss")?.uppercase(Locale.ROOT)

    /**
     * Static forms that take the fragment as a parameter. As members of the companion they can
     * call private members such as moveToSaveForLater and deleteMultipleItems.
     */
    companion object {
        /**
         * A home-delivery warning from Firestore replaces the one shown on the home-delivery
         * options.
         */
        @JvmStatic
        fun onFireStoreUpdate(viewModel: ShippingDeliveryOptionsViewModel, message: String) {
            // Only stores the message; the observer in observeFireStoreUpdate redraws afterwards.
            viewModel.setHomeDeliveryWarningMessage(message)
        }

        // joined lambda targets (ship)

        /**
         * The result of deleting the cart lines of a group (StateChangeObserver): an emptied cart
         * goes back to the cart screen, otherwise callback runs.
         */
        @JvmStatic
        fun onDeliveryOptionsState(
            fragment: ShippingDeliveryOptionsFragment,
            cartProducts: List<CartProduct>,
            callback: () -> Unit,
            state: ResponseState<*>
        ) {
            // Runs inside the fragment's scope. Whether the cart is empty is judged by the
            // response's cartProducts, and closing the login here goes home.
            with(fragment) { when (state) {
                is ResponseState.Loading -> showProgressDialog()
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    if ((state.response as FACartViewState).cartProducts.isEmpty()) navigateToCart() else callback()
                }
                is ResponseState.Error -> {
                    dismissProgressDialog()
                    if (state.errorType == ErrorType.UNAUTHORIZED) {
                        loginAndContinue(
                            loginSuccessCallback = DeliveryOptionsListAction(fragment, cartProducts, callback, 2) as () -> Unit,
                            loginClosedCallback = { navigateToHome() }
                        )
                    } else if (!checkForMalformedCartError(state.errorBody)) {
                        showShippingSystemError(
                            requireContext(),
                            callbackRetry = DeliveryOptionsListAction(fragment, cartProducts, callback, 3) as () -> Unit,
                            cartId = deliveryOptionsViewModel.fetchCartId(),
                            currentDateAndTime = currentDateAndTime()
                        )
                    }
                }
                else -> Unit
            } }
        }

        // DeliveryOptionsListAction: moving cart lines to save-for-later, or deleting them, again
        // after a login or a retry.

        @JvmStatic
        fun moveToSaveForLaterAction(fragment: ShippingDeliveryOptionsFragment, items: List<CartProduct>, callback: () -> Unit): Any =
            fragment.moveToSaveForLater(items, callback)

        // Same body as the function above. The three save-for-later forms differ only in name, and
        // each repeats the move with the same lines and callback.
        @JvmStatic
        fun handleMoveToSaveForLaterError(fragment: ShippingDeliveryOptionsFragment, items: List<CartProduct>, callback: () -> Unit): Any =
            fragment.moveToSaveForLater(items, callback)

        @JvmStatic
        fun moveToSaveForLaterConfirmed(fragment: ShippingDeliveryOptionsFragment, items: List<CartProduct>, callback: () -> Unit): Any =
            fragment.moveToSaveForLater(items, callback)

        @JvmStatic
        fun deleteMultipleItemsRetry(fragment: ShippingDeliveryOptionsFragment, items: List<CartProduct>, callback: () -> Unit): Any =
            fragment.deleteMultipleItems(items, callback)

        // Same body as deleteMultipleItemsRetry. The three delete forms each repeat the deletion
        // of the same lines with the same callback.
        @JvmStatic
        fun retryDeleteMultipleItems(fragment: ShippingDeliveryOptionsFragment, items: List<CartProduct>, callback: () -> Unit): Any =
            fragment.deleteMultipleItems(items, callback)

        @JvmStatic
        fun deleteMultipleItemsConfirmed(fragment: ShippingDeliveryOptionsFragment, items: List<CartProduct>, callback: () -> Unit): Any =
            fragment.deleteMultipleItems(items, callback)

        // DeliveryOptionsListSupplier: the actions of the stock and reservation alerts.

        /**
         * Save for later in the availability alert: the unavailable lines move and the options are
         * fetched again without them.
         */
        @JvmStatic
        fun showAvailabilityAlertPopup2(fragment: ShippingDeliveryOptionsFragment, items: List<CartProduct>): Any =
            fragment.moveToSaveForLater(items, DeliveryOptionsListSupplier(fragment, items, 1) as () -> Unit)

        /**
         * Save for later in the reservation alert, as in the availability alert.
         */
        @JvmStatic
        fun showReservationAlertPopup2(fragment: ShippingDeliveryOptionsFragment, items: List<CartProduct>): Any =
            fragment.moveToSaveForLater(items, DeliveryOptionsListSupplier(fragment, items, 1) as () -> Unit)

        /**
         * The lines saved for later leave the cached cart and the options are fetched again.
         */
        @JvmStatic
        fun showAvailabilityAlertPopupCallback(fragment: ShippingDeliveryOptionsFragment, items: List<CartProduct>): Any =
            with(fragment) {
                // The lines leave the cached cart before the groups are cleared, so the fetch that
                // follows is built without them.
                deliveryOptionsViewModel.removeSavedForLaterCartProducts(items)
                deliveryOptionsViewModel.clearDeliveryGroups()
                getShippingOptions()
            }

        // Changes the quantities for the given alerts through updateQuantityOnPartialAvailability,
        // which also drops those alerts on success.
        @JvmStatic
        fun handlePartialAvailabilityQuantityUpdate(fragment: ShippingDeliveryOptionsFragment, items: List<Alert>): Any =
            fragment.updateQuantityOnPartialAvailability(items)

        // ShippingStaticSupplier: the callbacks that do nothing (a click, the one-page pickup and
        // a save whose caller waits for nothing).

        @JvmStatic
        fun returnUnitForShippingOptionClicked(): Any = Unit

        // Each of these returns Unit typed as Any, so a caller receives Unit whatever it expects.
        @JvmStatic
        fun returnUnitForCcOtherPersonPickup(): Any = Unit

        @JvmStatic
        fun returnUnitAfterEmit(): Any = Unit

        @JvmStatic
        fun onDeliveryMethodSelectedAction(): Any = Unit

        @JvmStatic
        fun saveDeliveryOptionInfoDone(): Any = Unit

        @JvmStatic
        fun moveToSaveForLaterCallback(): Any = Unit

        @JvmStatic
        fun forwardDeleteMultipleItems(): Any = Unit
    }
}
