/*
 * Drives a checkout screen that shows the order as a list of components (picking center, address,
 * delivery slot, payment method, coupon, products and consents) through CheckoutComponentAdapter,
 * backed by a view model shared with the host activity. onViewCreated registers every observer,
 * attaches the adapter and binds loading placeholders, and each onResume then requests cart and
 * delivery window data, whose responses rebind the whole list and recompute the pay button. User
 * actions arrive as events on the adapter's LiveData streams or as callbacks from the sheets this
 * class listens to, and become view model calls, sheets, dialogs or activity launches. The pay
 * button submits consents, and orders are placed through proceedToPayment after a connectivity
 * check. While showOrderInProgress is true a non-cancelable transition screen covers the list, and
 * a successful placeOrder response opens the order success screen and then removes it.
 */
package com.solvelia.checkoutv2.presentation

import app.marker.AddressCheckoutViewState
import app.marker.DeliverySlotCheckoutViewState as DeliverySlotViewState
import app.marker.PickingCenterCheckoutViewState as PickingCenterViewState
import app.analytics7.FirebaseAnalyticsManager as CheckoutAnalyticsManager
import app.analytics7.FirebaseEventLogger as Payment3DSAnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import apistate.ApiError
import apistate.ApiLoading
import apistate.ApiSuccess
import checkoututils.CheckoutDialogUtils
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import com.solvelia.checkoutv2.data.model.OrderInProgressModelV2
import com.solvelia.checkoutv2.data.model.OrderSuccessModel
import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountBottomSheet
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountBottomSheetInterface
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowBottomSheet
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowEditListener
import com.solvelia.checkoutv2.presentation.expresstimeslot.ErrorDeliveryBottomSheet
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryFragment
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotBottomSheet
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotListener
import com.solvelia.checkoutv2.presentation.expresstimeslot.NoDeliveryBottomSheet
import com.solvelia.checkoutv2.presentation.listener.AddressComponentEvent
import com.solvelia.checkoutv2.presentation.listener.CheckoutConsentsEvents
import com.solvelia.checkoutv2.presentation.listener.CouponComponentEvent
import com.solvelia.checkoutv2.presentation.listener.IAddressComponentListener
import com.solvelia.checkoutv2.presentation.listener.IProductComponentListener
import com.solvelia.checkoutv2.presentation.listener.ProductComponentEvent
import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureFragment
import com.solvelia.checkoutv2.viewstate.address.AddressInfo
import com.solvelia.checkoutv2.viewstate.address.GetDeliveriesInfo
import com.solvelia.checkoutv2.viewstate.payment.CardItemV2
import com.solvelia.checkoutv2.viewstate.payment.PaymentMethodInfo
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.model.ErrorModel
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.ui.webview.WebViewActivity
import app.marker2.ConsentsViewState
import couponremoval.RemoveCouponBottomSheet
import couponsheet.MaxCouponAttemptsBottomSheet
import common.CouponViewState
import customer.CustomerViewModel
import app.databinding.FragmentCheckoutV2Binding
import app.ui5.SessionNavigator as ActivityNavigator
import ordersuccess.OrderSuccessHolder
import java.lang.ref.WeakReference
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import orderprogress.OrderProgressHolder as OrderProgressTransitionHolder
import payment.CardInfoAttachment as PaymentMethodLoadState
import payment.PaymentMethodViewState
import productlist3.ProductListModel as ProductListViewState
import remoteconfig.SolveliaRemoteConfig
import app.ui.base.CartMode as ScreenName
import cart.CartViewModel2 as SellerCartViewModel
import tracking.AnalyticsEvent
import tracking.ScreenTracker
import utils.ActivityLauncher
import utils.ErrorModelFactory
import app.checkout2.CheckoutViewModel2 as CheckoutViewModelV2
import checkout.CheckoutViewState
import checkout.CheckoutComponentType as CheckoutViewType
import com.solvelia.ui.webview.WebViewActivity as WebViewLauncher

/**
 * Implements the listener interfaces of the sheets and popups it opens and passes itself as their
 * callback, so confirmations, retries and edits made in those sheets come back here through the
 * override methods below.
 */
class CheckoutFragmentV2 : BaseFragment3<FragmentCheckoutV2Binding, CheckoutViewModelV2>(), ExpressTimeSlotListener,
    IAddressComponentListener, IProductComponentListener, DeliveryWindowEditListener,
    ConfirmCODAmountBottomSheetInterface {

    /**
     * Assigned from outside this class and read from onViewCreated onward (customerViewModel
     * already by fetchConsents), so all three must be set before the view is created or the first
     * read throws UninitializedPropertyAccessException. customerViewModel is passed to every
     * consents, phone and getFcomConsentText call on the view model.
     */
    lateinit var preferencesHelper: IPrefrenceHelper
    lateinit var customerViewModel: CustomerViewModel
    lateinit var solveliaRemoteConfig: SolveliaRemoteConfig
    /**
     * Assigned in onCreateView, and every view access in this class goes through it, so it is only
     * usable from onCreateView onward.
     */
    private lateinit var _binding: FragmentCheckoutV2Binding
    /**
     * Set to this in onViewCreated and handed to each ConfirmCODAmountBottomSheet. Until then it
     * is null, and a sheet opened earlier would get no listener.
     */
    private var confirmCODAmountBottomSheetInterface: ConfirmCODAmountBottomSheetInterface? = null
    /**
     * activityViewModels returns the activity's instance, so state such as checkoutItems,
     * acceptedConsents and expectedCashAmount outlives recreation of this fragment and is shared
     * with anything else in the activity that uses the same view model.
     */
    val checkoutViewModel: CheckoutViewModelV2 by activityViewModels { viewModelFactory }

    /**
     * Both are read by registerObservers before initCheckoutComponentAdapter attaches the adapter,
     * so they must be assigned before onViewCreated. The adapter exposes one LiveData per
     * component for click events, and the register methods below observe them.
     */
    lateinit var sellerCartViewModel: SellerCartViewModel
    lateinit var checkoutAdapter: CheckoutComponentAdapter
    /**
     * Handed to OrderProgressTransitionHolder in onViewCreated. showOrderInProgressScreen later
     * reads the list back from the holder, not from this field.
     */
    var orderProgressTransitionList = TreeMap<Int, OrderInProgressModelV2>()
    lateinit var checkoutAnalyticsManager: CheckoutAnalyticsManager
    lateinit var payment3DSAnalyticsManager: Payment3DSAnalyticsManager

    /**
     * Handed to OrderSuccessHolder in onViewCreated, and not read again in this class.
     */
    var orderSuccessModel = OrderSuccessModel()
    /**
     * Holds the window id returned by DeliveryWindowActivity. getCheckoutCartInfo sends it with
     * the next delivery window request and then clears it, so a selection is sent once and later
     * resumes send an empty id.
     */
    var selectedWindowID = ""
    /**
     * Counts retries made from the technology error sheet. It is never reset here, so the limit in
     * showTechnologyIssuePopUp holds for the whole life of this fragment instance.
     */
    var retryCountDeliveryWindow = 0
    /**
     * Set in onAttach only when the host is CheckoutActivityV2. Otherwise it stays null, and every
     * call through it (full-screen errors, coupon toasts, coupon error sheets) is skipped.
     */
    var checkOutFragmentListener: CheckoutFragmentListener? = null

    /**
     * Each sheet is created on first use and then reused for this fragment instance, which is why
     * callers check isAdded before showing one again instead of building a new instance.
     */
    private val expressTimeSlotBottomSheet by lazy { ExpressTimeSlotBottomSheet.getInstance() }
    private val noDeliveryWindowBottomSheet by lazy { NoDeliveryBottomSheet.getInstance() }
    private val errorDeliveryWindowBottomSheet by lazy { ErrorDeliveryBottomSheet.getInstance() }
    private val expressNoDeliveryFragment by lazy { ExpressNoDeliveryFragment.getInstance() }
    private val deliveryWindowBottomSheet by lazy { DeliveryWindowBottomSheet.getInstance() }
    private val paymentMethodFailureFragment by lazy { PaymentMethodFailureFragment.newInstance() }
    private val orderInProgressTransitionFragment by lazy { OrderInProgressTransitionFragmentV2.getInstance() }

    // Keeps the delivery window chosen in DeliveryWindowActivity for the next cart request
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // With RESULT_OK but no extra the id becomes empty, and any other result code
                // leaves the previous value. The launcher is created at construction because
                // registerForActivityResult must be called before the fragment is created.
                selectedWindowID = result.data?.getStringExtra("delivery_window_to_be_added") ?: ""
            }
        }

    override fun getBindingVariable(): Int {
        return 219
    }

    override fun getLayoutId(): Int {
        return 2131624150
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If this fragment is hosted in any other activity, the cast throws ClassCastException
            // here; it is logged and checkOutFragmentListener stays null.
            checkOutFragmentListener = activity as CheckoutActivityV2
        } catch (castException: ClassCastException) {
            Timber.e(castException)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ScreenTracker.trackScreen(activity, "checkout")
        _binding = FragmentCheckoutV2Binding.inflate(inflater, container, false)
        // The soft input mode is set on the activity's window, so it applies to the whole
        // activity, not only while this fragment is shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the adapter is attached and all use viewLifecycleOwner,
        // so they stop when the view is destroyed and are registered again for each new view.
        registerObservers()
        initCheckoutComponentAdapter()
        fetchConsents()

        OrderProgressTransitionHolder.setUpTransitionList(orderProgressTransitionList)
        OrderSuccessHolder.setUpOrderSuccessModel(orderSuccessModel)
        confirmCODAmountBottomSheetInterface = this

        // The placeholder list is bound from a coroutine on the main dispatcher. It gives the list
        // seven loading rows and a disabled pay button until real cart data arrives.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                bindLoadingCheckoutAdapter()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from DeliveryWindowActivity, the address screen
        // and the cards screen, so cart and delivery data are requested again each time.
        getCheckoutCartInfo()
    }

    /**
     * The view model is activity-scoped through activityViewModels, so its subscriptions are ended
     * here when this fragment is destroyed together with its finishing activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A null activity also returns here, because null != true. On a configuration change the
        // activity is not finishing, so the shared view model keeps its subscriptions for the
        // recreated fragment.
        if (activity?.isFinishing != true) return
        val disposables = checkoutViewModel.compositeDisposable
        disposables?.clear()
        disposables?.dispose()
        // The analytics manager held by the view model has its own CompositeDisposable and is
        // ended the same way. clear runs before dispose, and both steps are skipped when the
        // container is null.
        val analyticsDisposables = checkoutViewModel.checkoutAnalyticsManager.compositeDisposable
        analyticsDisposables?.clear()
        analyticsDisposables?.dispose()
    }

    private fun initCheckoutComponentAdapter() {
        _binding.cvList.adapter = checkoutAdapter
    }

    private fun bindCheckoutComponentAdapter() {
        // Replaces the whole list with the view model's current checkoutItems and redraws every
        // row. The response observers below call this after state changes instead of updating
        // single rows.
        checkoutAdapter.setItems(checkoutViewModel.checkoutItems)
        checkoutAdapter.notifyDataSetChanged()
    }

    internal fun bindLoadingCheckoutAdapter() {
        // Passing true takes the early branch of setPagarButtonUI, which disables the pay button
        // and blanks the price without reading checkoutItems.
        setPagarButtonUI(true)
        // The placeholders come in a fixed order: picking center, address, delivery slot, payment
        // method, coupon, product list and consents. Each is an empty or default state of its
        // component type.
        val items = ArrayList<CheckoutViewState>()
        items.add(PickingCenterViewState.empty)
        items.add(
            AddressCheckoutViewState(
                AddressInfo("", null),
                emptyList(),
                GetDeliveriesInfo.EMPTY,
                emptyList(),
                emptyList(),
                ErrorModel()
            )
        )
        items.add(DeliverySlotViewState.empty)
        // PM_LOADING is one of the two states that setPagarButtonUI treats as not ready when it
        // finds them in checkoutItems.
        items.add(
            PaymentMethodViewState(
                PaymentMethodInfo(
                    "",
                    "",
                    CardItemV2.EMPTY,
                    PaymentMethodLoadState.PM_LOADING,
                    "",
                    "",
                    false,
                    0.0,
                    ""
                )
            )
        )
        items.add(CouponViewState.EMPTY)
        items.add(ProductListViewState.EMPTY)
        items.add(ConsentsViewState.EMPTY)
        checkoutAdapter.setItems(items)
        checkoutAdapter.notifyDataSetChanged()
    }

    private fun fetchConsents() {
        checkoutViewModel.fetchConsents(customerViewModel)
    }

    private fun getCheckoutCartInfo() {
        // No reload happens on resume while the order-in-progress screen is requested. A null or
        // false value continues.
        if (checkoutViewModel.showOrderInProgress.value == true) {
            return
        }
        // A request is made only when the active network reports both INTERNET and VALIDATED
        // capabilities. With no network, no capabilities or an unvalidated connection, the
        // technology error sheet is shown instead.
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                checkoutViewModel.getDeliveryWindowInfo(isForRetry = false, selectedWindowId = selectedWindowID)
                selectedWindowID = ""
                return
            }
        }
        // The offline case uses the same sheet as technology errors from the view model, so it
        // counts toward the retry limit. Retrying from the sheet calls retryDeliveryWindow, which
        // raises the counter and requests again without this connectivity check.
        showTechnologyIssuePopUp("100.105.101")
    }

    // region Observers
    private fun registerObservers() {
        registerLoading()
        registerGetCheckoutCartResponseObserver()
        registerGetSavedCardsObserver()
        registerGetDeliveriesObserver()
        registerComponentClickListeners()
        registerCouponClickListener()
        registerConsentsClickListeners()
        registerLastPaymentMethodObserver()
        registerApplyCouponObserver()
        registerGetFcomConsentTextObserver()
        registerRemoveCouponObserver()
        registerCouponWarningOrErrorObserver()
        registerMaxInvalidCouponsObserver()
        registerDisableCouponViewObserver()
        registerFetchCIAMConsentsErrorObserver()
        registerPagarButtonClick()
        registerSubmitConsentsObserver()
        registerMissingDeliveryObserver()
        registerFinalCheckoutObserver()
        registerUpdateDeliveryWindowBottomSheet()
        registerShowCODConfirmationDialogObserver()
        registerShowOrderInProgressScreenObserver()
        registerProceedToPaymentObserver()
        registerPlaceOrderResponseObserver()
        registerShowPaymentMethodFailureObserver()
        registerNavigateToMyCardsObserver()
        registerRetryPaymentObserver()
        registerOrderFailureBundleObserver()
        // Related to out of stock products in cart
        registerOutOfStockDeleteObserver()
        registerOutOfStockLoaderObserver()
        register3DSObserver()
    }

    private fun registerLoading() {
        // Drives the shared progress dialog. Many observers below also show or dismiss the same
        // dialog, so whichever fires last decides whether it is visible.
        checkoutViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
    }

    private fun registerGetCheckoutCartResponseObserver() {
        checkoutViewModel.checkoutCartResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiLoading -> {
                }

                is ApiSuccess -> {
                    // The order on success is: check the coupon retry rules, fully rebind,
                    // recompute the pay button from the new checkoutItems, then update the
                    // shipping part of the order-in-progress model.
                    checkoutViewModel.checkCouponRetryRules()
                    bindCheckoutComponentAdapter()
                    setPagarButtonUI()
                    updateOrderInProgressShippingModel()
                }

                is ApiError -> {
                    handleCheckoutErrorResponse(state)
                }
            }
        }
    }

    private fun registerGetSavedCardsObserver() {
        checkoutViewModel.savedCardsResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiLoading -> {
                }

                is ApiSuccess -> {
                    // setSavedCards is called on both outcomes, with null on error. Only the
                    // success path rebinds the list and recomputes the pay button.
                    checkoutViewModel.setSavedCards(WeakReference(requireContext()), state.data)
                    bindCheckoutComponentAdapter()
                    setPagarButtonUI()
                }

                is ApiError -> {
                    dismissProgressDialog()
                    checkoutViewModel.setSavedCards(WeakReference(requireContext()), null)
                }
            }
        }
    }

    private fun registerGetDeliveriesObserver() {
        checkoutViewModel.outOfStockStores.observe(viewLifecycleOwner) { stores ->
            dismissProgressDialog()
            // Each of these four streams dismisses the progress dialog first. Their values are
            // unwrapped with !!, so a null emission throws. An empty stores list only dismisses
            // the dialog.
            if (stores!!.isNotEmpty()) {
                showOutOfStockStoresPopup(stores)
            }
        }
        checkoutViewModel.technologyIssueErrorCode.observe(viewLifecycleOwner) { errorCode ->
            dismissProgressDialog()
            showTechnologyIssuePopUp(errorCode!!)
        }
        checkoutViewModel.deliveriesError.observe(viewLifecycleOwner) { errorModel ->
            dismissProgressDialog()
            showDefaultFullScreenError(errorModel!!)
        }
        checkoutViewModel.noDeliveryWindow.observe(viewLifecycleOwner) { pair ->
            dismissProgressDialog()
            // The list is rebound before the popup opens. pair.first becomes the seller name shown
            // in the sheet and pair.second goes to analytics, as traced in
            // showNoDeliveryWindowPopUp.
            bindCheckoutComponentAdapter()
            showNoDeliveryWindowPopUp(pair!!)
        }
    }

    private fun registerComponentClickListeners() {
        // Adapter events are acted on only when getContentIfNotHandled returns content. pair.first
        // is the tapped component's view state, and pair.second tells whether the address or the
        // phone was tapped.
        checkoutAdapter.addressComponentListener.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { pair ->
                when (pair.second) {
                    AddressComponentEvent.ADDRESS_EDIT -> onAddressEditClick()
                    AddressComponentEvent.PHONE_EDIT -> onPhoneEditClick(pair.first)
                }
            }
        }
        // Any non-null content from the payment component opens the cards screen. The content
        // itself is not read.
        checkoutAdapter.paymentComponentListenr.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled() != null) {
                navigateToMyCards()
            }
        }
        checkoutAdapter.productComponentListener.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { pair ->
                when (pair.second) {
                    ProductComponentEvent.PRODUCTS -> {
                        checkoutViewModel.trackCheckoutInteraction(
                            "finalizar compra",
                            "ver detalle de productos",
                            context = WeakReference(requireContext())
                        )
                        onAllProductClick()
                    }
                }
            }
        }
        checkoutAdapter.deliverySlotComponentListener.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled() != null) {
                checkoutViewModel.trackCheckoutInteraction(
                    "finalizar compra / agendar horario de entrega",
                    "agendar horario de entrega",
                    context = WeakReference(requireContext())
                )
                // This path needs checkoutItems to hold an address item with at least one
                // delivery: the hard cast fails without the item, and first() fails on an empty
                // list. Index 0 and the first delivery go to DeliveryWindowActivity with the last
                // delivery window response, and the chosen window comes back through
                // resultLauncher.
                val addressViewState = checkoutViewModel.checkoutItems.firstOrNull {
                    it.type() == CheckoutViewType.ADDRESS_INFO_TYPE
                } as AddressCheckoutViewState
                val intent = DeliveryWindowActivity.newIntent(
                    requireActivity(),
                    0,
                    addressViewState.deliveries.first(),
                    checkoutViewModel.deliveryWindowResponse
                )
                resultLauncher.launch(intent)
            }
        }
    }

    private fun registerCouponClickListener() {
        checkoutAdapter.couponComponentListener.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { pair ->
                when (pair.first) {
                    CouponComponentEvent.APPLY_COUPON -> {
                        // A coupon is applied only when its title is non-empty and
                        // isNetworkConnected is true. An offline request with a title shows a
                        // snackbar, and an empty title does nothing.
                        if (pair.second.title.isNotEmpty()) {
                            if (isNetworkConnected) {
                                checkoutViewModel.trackCheckoutInteraction(
                                    "finalizar compra",
                                    "ingresar cupon descuento",
                                    context = WeakReference(requireContext())
                                )
                                checkoutViewModel.applyCoupon(pair.second.title)
                            } else {
                                showSnackbar(2132084466)
                            }
                        }
                    }

                    CouponComponentEvent.ENTER_COUPON -> {
                        // Scrolls the list to position 5 after 100 ms, posted on the fragment's
                        // view. With no view the scroll is skipped, but the analytics event is
                        // still sent at once.
                        view?.postDelayed({ _binding.cvList.smoothScrollToPosition(5) }, 100L)
                        checkoutViewModel.checkoutAnalyticsManager.sendEvent(
                            "finalizar compra",
                            "ingresar cupon descuento"
                        )
                    }

                    CouponComponentEvent.REMOVE_COUPON -> {
                        // Removal needs a non-empty coupon id and a BaseActivity host.
                        // removeCoupon is called only from the confirmation sheet's
                        // onRemoveConfirmed callback.
                        if (pair.second.id.isNotEmpty()) {
                            if (activity is BaseActivity) {
                                val removeCouponSheet = RemoveCouponBottomSheet()
                                removeCouponSheet.onRemoveConfirmed = {
                                    checkoutViewModel.removeCoupon(pair.second.id)
                                }
                                (activity as? BaseActivity)?.showOutOfStockFragment(removeCouponSheet)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun registerConsentsClickListeners() {
        checkoutAdapter.consentsComponentListener.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { triple ->
                when (triple.first) {
                    CheckoutConsentsEvents.GET_FCOM_CONSENTS -> {
                        // The text is requested by template id and the title is stored in
                        // webViewTitle. registerGetFcomConsentTextObserver opens the web view with
                        // that title when the text arrives. A null second item skips the whole
                        // event.
                        triple.second?.let { consentsInfo ->
                            checkoutViewModel.getFcomConsentText(
                                consentsInfo.consentTemplateId,
                                customerViewModel
                            )
                            checkoutViewModel.webViewTitle.set(consentsInfo.webviewTitle)
                        }
                    }

                    CheckoutConsentsEvents.OPEN_TERMS_CONDITIONS -> {
                        triple.second?.let { consentsInfo ->
                            WebViewLauncher.open(requireContext(), consentsInfo.webviewURL)
                        }
                    }

                    CheckoutConsentsEvents.ACCEPT_CONSENT -> {
                        // A consent is added only if it is mandatory and not yet accepted, so this
                        // path adds each mandatory consent at most once and never adds an optional
                        // one. setPagarButtonUI then compares the list with mandatoryConsents
                        // through containsAll.
                        triple.third?.let { consentStatus ->
                            if (checkoutViewModel.mandatoryConsents.contains(consentStatus) &&
                                !checkoutViewModel.acceptedConsents.contains(consentStatus)
                            ) {
                                checkoutViewModel.acceptedConsents.add(consentStatus)
                            }
                            setPagarButtonUI()
                        }
                    }

                    CheckoutConsentsEvents.REMOVE_CONSENT -> {
                        // Removal needs no mandatory check, and removing an absent value leaves
                        // the list unchanged. For example, with mandatory [A, B] and accepted [A,
                        // B], removing B leaves [A], and the button becomes disabled for the two
                        // categories setPagarButtonUI handles.
                        checkoutViewModel.acceptedConsents.remove(triple.third)
                        setPagarButtonUI()
                    }
                }
            }
        }
    }

    private fun registerLastPaymentMethodObserver() {
        // For the FPAY_PSP provider, saved cards are fetched again through fetchSavedCards. For
        // every other provider, both remaining branches rebuild from the current
        // savedCardsApiResponse value, which may be null.
        checkoutViewModel.lastPaymentMethod.observe(viewLifecycleOwner) { paymentViewState ->
            if (paymentViewState.paymentMethodInfo.provider ==
                SavedCardsConstants.LastUsedPaymentMethodProvider.FPAY_PSP.provider
            ) {
                checkoutViewModel.fetchSavedCards(checkoutViewModel.savedCardsCallback)
            } else if (checkoutViewModel.paymentMethods.value != null) {
                checkoutViewModel.setSavedCards(
                    WeakReference(requireContext()),
                    checkoutViewModel.savedCardsApiResponse.value
                )
            } else {
                checkoutViewModel.setSavedCards(
                    WeakReference(requireContext()),
                    checkoutViewModel.savedCardsApiResponse.value
                )
            }
        }
    }

    private fun registerApplyCouponObserver() {
        checkoutViewModel.applyCouponResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiLoading -> showProgressDialog()
                is ApiSuccess -> {
                    // IS_COUPON_FAILED lives on CheckoutActivityV2's companion, so it is shared by
                    // every instance. It is set on each apply outcome and cleared by
                    // resetCouponValue after a removal. Both outcomes rebind the list.
                    CheckoutActivityV2.IS_COUPON_FAILED = false
                    dismissProgressDialog()
                    showCouponAppliedToast()
                    bindCheckoutComponentAdapter()
                }

                is ApiError -> {
                    CheckoutActivityV2.IS_COUPON_FAILED = true
                    dismissProgressDialog()
                    bindCheckoutComponentAdapter()
                }
            }
        }
    }

    private fun registerGetFcomConsentTextObserver() {
        checkoutViewModel.fcomConsentText.observe(viewLifecycleOwner) { consentText ->
            if (consentText != null) {
                // The text is passed through the static htmlContent field before the web view
                // opens with an empty URL and the stored title. A null text opens nothing.
                WebViewActivity.htmlContent = consentText
                WebViewLauncher.open(requireContext(), "", checkoutViewModel.webViewTitle.get())
            }
        }
    }

    private fun registerRemoveCouponObserver() {
        checkoutViewModel.removeCouponResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiLoading -> showProgressDialog()
                is ApiSuccess -> {
                    dismissProgressDialog()
                    // A successful removal does not rebind the list here. It only clears the
                    // adapter's coupon event and the failure flag.
                    resetCouponValue()
                }

                is ApiError -> {
                    dismissProgressDialog()
                    showSnackbar(2132083361)
                }
            }
        }
    }

    private fun registerCouponWarningOrErrorObserver() {
        // Nothing happens unless both title and message are non-null. A value that is neither
        // String nor Int fails its cast, and a null code, message or title is stored in the bundle
        // as an empty string.
        checkoutViewModel.couponWarningOrError.observe(viewLifecycleOwner) { info ->
            if (info?.errorMessage != null && info?.errorTitle != null) {
                // Message and title come either as text or as a string resource id
                val errorMessage = if (info.errorMessage is String) {
                    info.errorMessage as String?
                } else {
                    getString(info.errorMessage as Int)
                }
                val errorTitle = if (info.errorTitle is String) {
                    info.errorTitle as String?
                } else {
                    getString(info.errorTitle as Int)
                }
                val bundle = Bundle()
                bundle.putString("errorCode", info.errorCode ?: "")
                bundle.putString("errorMessage", errorMessage ?: "")
                bundle.putString("errorTitle", errorTitle ?: "")
                bundle.putBoolean("isFpayOrCmrWarning", info.isFpayOrCMR)
                // The sheet is shown by the activity through checkOutFragmentListener, so nothing
                // appears when the fragment is hosted elsewhere.
                checkOutFragmentListener?.showCouponErrorBottomSheet(bundle)
            }
        }
    }

    private fun registerMaxInvalidCouponsObserver() {
        checkoutViewModel.maxInvalidCoupons.observe(viewLifecycleOwner) { pair ->
            val bundle = Bundle()
            // pair.first carries the retry-after value and pair.second the attempts reached, both
            // converted with toInt. The sheet is shown only when the host is a BaseActivity.
            bundle.putInt("CouponAttemptsReached", pair.second.toInt())
            bundle.putInt("CouponRetryAfter", pair.first.toInt())
            if (activity is BaseActivity) {
                (activity as? BaseActivity)?.let {
                    val maxAttemptsSheet = MaxCouponAttemptsBottomSheet()
                    maxAttemptsSheet.arguments = bundle
                    it.showBottomSheetFragment(maxAttemptsSheet)
                }
            }
        }
    }

    private fun registerDisableCouponViewObserver() {
        // Only a true value rebinds the list; false emissions are ignored.
        checkoutViewModel.disableCouponView.observe(viewLifecycleOwner) { disable ->
            if (disable) {
                bindCheckoutComponentAdapter()
            }
        }
    }

    private fun registerFetchCIAMConsentsErrorObserver() {
        checkoutViewModel.fetchCiamConsentsError.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun registerPagarButtonClick() {
        // The pay button only submits consents. The progress dialog, error toast and payment
        // events follow from the submitConsents observers below, and the order itself is placed
        // separately through proceedToPayment.
        _binding.include1.rcbPagar.setOnClickListener {
            checkoutViewModel.submitConsents(customerViewModel)
        }
    }

    private fun registerSubmitConsentsObserver() {
        checkoutViewModel.submitConsentsResponse.observe(viewLifecycleOwner) {
            // Any emission of submitConsentsResponse shows the progress dialog, and either the
            // error stream or the success stream dismisses it.
            showProgressDialog()
        }
        checkoutViewModel.submitConsentsError.observe(viewLifecycleOwner) { message ->
            dismissProgressDialog()
            // A null message falls back to a fixed Spanish apology text.
            Toast.makeText(
                requireContext(),
                message ?: "Perd\u00f3n, algo sali\u00f3 mal",
                Toast.LENGTH_SHORT
            ).show()
        }
        checkoutViewModel.submitConsentsSuccess.observe(viewLifecycleOwner) {
            dismissProgressDialog()
            updateOrderInProgressPaymentModel()
            // After the payment part of the order-in-progress model is updated, two payment events
            // are sent, both carrying the same total converted with toString.
            checkoutViewModel.sendPaymentEvent(
                "pagar",
                checkoutViewModel.paymentSummary.totalAmount.toString()
            )
            checkoutViewModel.sendPaymentEvent(
                "click_en_pagar",
                checkoutViewModel.paymentSummary.totalAmount.toString()
            )
        }
    }

    private fun registerMissingDeliveryObserver() {
        checkoutViewModel.missingDeliveries.observe(viewLifecycleOwner) { deliveries ->
            dismissProgressDialog()
            // The sheet opens only when it is not already added and the list is non-empty (a null
            // list throws). Line items come from the product list component, or an empty list when
            // there is none, and the sheet reports edits through onEditClick.
            if (!deliveryWindowBottomSheet.isAdded && deliveries!!.isNotEmpty()) {
                val productListViewState = checkoutViewModel.checkoutItems.firstOrNull {
                    it.type() == CheckoutViewType.PRODUCT_LIST_TYPE
                } as? ProductListViewState
                val lineItems = productListViewState?.lineItemsList ?: emptyList()
                deliveryWindowBottomSheet.lineItemsList = lineItems
                deliveryWindowBottomSheet.deliveriesList = deliveries
                deliveryWindowBottomSheet.setEditClickListener(this)
                deliveryWindowBottomSheet.show(childFragmentManager, TAG)
            }
        }
    }

    private fun registerFinalCheckoutObserver() {
        checkoutViewModel.finalCheckoutResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiLoading -> showProgressDialog()
                is ApiSuccess -> dismissProgressDialog()
                is ApiError -> {
                    dismissProgressDialog()
                    handleCheckoutErrorResponse(state)
                }
            }
        }
    }

    private fun registerUpdateDeliveryWindowBottomSheet() {
        // Refreshes the open sheet with the current line items and deliveries and hides its
        // loader. The signal is ignored when the sheet is not added, and either list may be null
        // when its component is missing.
        checkoutViewModel.updateDeliveryWindowBottomSheet.observe(viewLifecycleOwner) {
            if (deliveryWindowBottomSheet.isAdded) {
                val productListViewState = checkoutViewModel.checkoutItems.firstOrNull {
                    it.type() == CheckoutViewType.PRODUCT_LIST_TYPE
                } as? ProductListViewState
                val lineItems = productListViewState?.lineItemsList
                val deliverySlotViewState = checkoutViewModel.checkoutItems.firstOrNull {
                    it.type() == CheckoutViewType.DELIVERY_SLOT_TYPE
                } as? DeliverySlotViewState
                val deliveriesList = deliverySlotViewState?.deliveryInfo?.deliveriesList
                deliveryWindowBottomSheet.showLoader(false)
                deliveryWindowBottomSheet.setRecyclerViewData(null, lineItems, deliveriesList)
            }
        }
    }

    private fun registerShowCODConfirmationDialogObserver() {
        // The amount comes from the payment component's totalCartPrice. If checkoutItems has no
        // payment component, no dialog is shown.
        checkoutViewModel.showCODConfirmation.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog) {
                val paymentViewState = checkoutViewModel.checkoutItems.firstOrNull {
                    it.type() == CheckoutViewType.PAYMENT_METHOD_TYPE
                } as? PaymentMethodViewState
                paymentViewState?.paymentMethodInfo?.let {
                    showCODConfirmationDialog(it.totalCartPrice)
                }
            }
        }
    }

    /**
     * The value is unwrapped with !!. getCheckoutCartInfo reads the same LiveData to skip reloads
     * while it is true.
     */
    private fun registerShowOrderInProgressScreenObserver() {
        checkoutViewModel.showOrderInProgress.observe(viewLifecycleOwner) { showScreen ->
            showOrderInProgressScreen(showScreen!!)
        }
    }

    private fun registerProceedToPaymentObserver() {
        checkoutViewModel.proceedToPayment.observe(viewLifecycleOwner) { proceed ->
            if (proceed) {
                proceedToPayment()
            }
        }
    }

    private fun registerPlaceOrderResponseObserver() {
        // On success the transition time is recorded, the success screen is launched, and only
        // then is the transition screen dismissed. On error the time is also recorded, but this
        // observer leaves the transition screen as it is.
        checkoutViewModel.placeOrderResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiLoading -> showProgressDialog()
                is ApiSuccess -> {
                    dismissProgressDialog()
                    checkoutViewModel.setTransitionTime(orderInProgressTransitionFragment.transitionTime)
                    navigateToOrderSuccess()
                    showOrderInProgressScreen(false)
                }

                is ApiError -> {
                    checkoutViewModel.setTransitionTime(orderInProgressTransitionFragment.transitionTime)
                    dismissProgressDialog()
                }
            }
        }
    }

    private fun registerShowPaymentMethodFailureObserver() {
        checkoutViewModel.paymentMethodFailure.observe(viewLifecycleOwner) { bundle ->
            if (bundle != null) {
                // There are three outcomes based on the bundle. A non-empty "3dsServerJWT" starts
                // a session through initCardinalSession. Otherwise a non-empty paReq together with
                // a transaction id continues a challenge. Otherwise the bundle becomes the failure
                // sheet's arguments, and the sheet is shown unless it is already added or visible.
                val serverJwt = bundle.getString("3dsServerJWT")
                val paReq = bundle.getString("paReq")
                val transactionId = bundle.getString("authenticationTransactionId")
                if (!serverJwt.isNullOrEmpty()) {
                    checkoutViewModel.initCardinalSession(serverJwt)
                } else if (!paReq.isNullOrEmpty() && !transactionId.isNullOrEmpty()) {
                    checkoutViewModel.continueChallenge(transactionId, paReq)
                } else {
                    paymentMethodFailureFragment.arguments = bundle
                    if (!paymentMethodFailureFragment.isAdded && !paymentMethodFailureFragment.isVisible) {
                        paymentMethodFailureFragment.show(childFragmentManager, TAG)
                    }
                }
            }
        }
    }

    private fun registerNavigateToMyCardsObserver() {
        checkoutViewModel.navigateToMyCards.observe(viewLifecycleOwner) {
            navigateToMyCards()
        }
    }

    private fun registerRetryPaymentObserver() {
        checkoutViewModel.retryPayment.observe(viewLifecycleOwner) {
            retryPayment()
        }
    }

    private fun registerOrderFailureBundleObserver() {
        checkoutViewModel.orderFailure.observe(viewLifecycleOwner) { providerName ->
            var bundle: Bundle? = null
            // With a provider name, the view model builds a failure bundle. With null, the bundle
            // stays null and navigateToOrderSuccess falls back to orderSuccessBundle. Either way
            // the order success screen is launched.
            if (providerName != null) {
                bundle = checkoutViewModel.getPaymentFailureBundle(
                    providerName,
                    WeakReference(requireContext())
                )
            }
            navigateToOrderSuccess(bundle)
        }
    }

    private fun registerOutOfStockDeleteObserver() {
        sellerCartViewModel.outOfStockDeleted.observe(viewLifecycleOwner) {
            // After out-of-stock items are deleted, delivery window info is requested again,
            // without the retry flag and without a selected window id.
            checkoutViewModel.getDeliveryWindowInfo(isForRetry = false)
        }
    }

    private fun registerOutOfStockLoaderObserver() {
        sellerCartViewModel.outOfStockLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
    }

    private fun register3DSObserver() {
        // Collected in the view lifecycle's scope, so collection ends when the view is destroyed.
        // It is not tied to the STARTED state, so it keeps running while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            checkoutViewModel.threeDSLoading.collect { isLoading ->
                if (isLoading) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            }
        }
    }

    //endregion

    //region Event handlers
    override fun onAddressEditClick() {
        activity?.let {
            // Opens the customer address screen with request code 0 and flags naming this fragment
            // and the cart as the origin. The next onResume reloads checkout data.
            val addressBundle = bundleOf("className" to "CheckoutFragmentV2", "from_cart" to "true")
            ActivityNavigator.launchActivity(
                it,
                ScreenName.CUSTOMER_ADDRESS,
                false,
                addressBundle,
                requestCode = 0
            )
        }
    }

    override fun onAllProductClick() {
        // Navigation happens from this observer, not from the click itself. LiveData gives a new
        // observer its current value once the view is started, so if allProducts already holds a
        // value the product detail screen opens right away with the items under
        // "productsLineItems".
        checkoutViewModel.allProducts.observe(viewLifecycleOwner) { productListViewState ->
            _binding.overlayView.visibility = View.GONE
            val productItems = checkoutViewModel.getProductDetailsItems(
                WeakReference(requireContext()),
                productListViewState.lineItemInfo
            )
            val bundle = Bundle()
            bundle.putParcelableArrayList("productsLineItems", ArrayList(productItems))
            findNavController().navigate(2131427429, bundle)
        }
    }

    override fun onPhoneEditClick(viewState: CheckoutViewState) {
        showPhoneEditDialog(viewState)
    }

    override fun onPaymentContinue(paymentParamModel: PaymentParamModel?) {
        // With the DELIVERY provider, the cash amount dialog is shown first and the order is
        // placed only from placeCashOnDeliveryOrder. Any other provider, or a missing payment
        // component, places the order at once with no cash amount.
        val paymentViewState = checkoutViewModel.checkoutItems.firstOrNull {
            it.type() == CheckoutViewType.PAYMENT_METHOD_TYPE
        } as? PaymentMethodViewState
        if (paymentViewState?.paymentMethodInfo?.provider ==
            SavedCardsConstants.PaymentMethodProviderName.DELIVERY.providerName
        ) {
            showCODConfirmationDialog(paymentViewState!!.paymentMethodInfo.totalCartPrice)
            return
        }
        proceedToPayment()
    }

    override fun onPopupContinueClicked(lineItemIdList: List<String>?) {
        // The sellers list must be non-empty, or first() throws. Only the first seller's
        // out-of-stock items are deleted, and outOfStockDeleted then triggers a new delivery
        // window request.
        val sellerId = checkoutViewModel.sellers.first().id
        sellerCartViewModel.deleteOutOfStock(sellerId, checkoutViewModel.outOfStockData)
    }

    override fun onPopupClosed(isFullListPage: Boolean) {
        // Closing the popup from anything but the full list page finishes the activity and ends
        // checkout. The isFinishing check skips a second finish.
        if (!isFullListPage) {
            if (activity != null && activity?.isFinishing == false) {
                activity?.finish()
            }
        }
    }

    override fun onEditClick(deliveryWindow: AddDeliveryResponse?, index: Int) {
        // The sheet's index and window go to DeliveryWindowActivity with the last delivery window
        // response. The chosen id returns through resultLauncher and is sent on the next resume.
        activity?.let {
            val intent = DeliveryWindowActivity.newIntent(
                it,
                index,
                deliveryWindow,
                checkoutViewModel.deliveryWindowResponse
            )
            resultLauncher.launch(intent)
        }
    }

    override fun onViewMoreClick(cartPopUpItems: List<ExpressTimeSlotStoreModel>) {
        // The no-delivery fragment gets this class as its callback and the item list before it is
        // shown. The analytics event is sent right after show is requested.
        expressNoDeliveryFragment.setOnCallbackListener(this)
        expressNoDeliveryFragment.updateCartPopUpItems(cartPopUpItems)
        expressNoDeliveryFragment.show(childFragmentManager, TAG)
        checkoutAnalyticsManager.sendEvent(
            "checkout",
            "revisa los productos no disponibles",
            action = "click"
        )
    }

    override fun placeCashOnDeliveryOrder(expectedCashAmount: Double) {
        // Called by the cash amount sheet once the amount is confirmed. proceedToPayment stores
        // the amount on the view model, where retryPayment reads it.
        proceedToPayment(isCashOnDeliveryOrder = true, expectedCashAmount = expectedCashAmount)
    }

    override fun retryDeliveryWindow() {
        // The counter is raised before the request, so an error sheet that follows sees the new
        // count. No connectivity check is made on this path.
        retryCountDeliveryWindow++
        checkoutViewModel.getDeliveryWindowInfo(isForRetry = true)
    }

    override fun showErrorCustomToast() {
        checkOutFragmentListener?.showCustomErrorToast()
    }

    private fun retryPayment() {
        // Places the order again with the cash amount stored by the last proceedToPayment call
        // (0.0 when none was given), without a connectivity check. The cash-on-delivery flag comes
        // from the payment component's card provider id.
        val paymentViewState = checkoutViewModel.checkoutItems.firstOrNull {
            it.type() == CheckoutViewType.PAYMENT_METHOD_TYPE
        } as? PaymentMethodViewState
        val providerName = paymentViewState?.paymentMethodInfo?.cardItem?.providerId
        val isCashOnDeliveryOrder = providerName == SavedCardsConstants.PaymentMethodProviderName.DELIVERY
        checkoutViewModel.placeOrder(
            isCashOnDeliveryOrder,
            WeakReference(requireContext()),
            checkoutViewModel.expectedCashAmount
        )
    }
    //endregion

    //region UI Helpers
    private fun showPhoneEditDialog(addressViewState: CheckoutViewState) {
        // The view state must be an address state, or the hard cast fails. A null phone number
        // opens the dialog empty, and a confirmed number goes to the view model together with
        // customerViewModel.
        val addressCheckoutViewState = addressViewState as AddressCheckoutViewState
        val phoneNumber = addressCheckoutViewState.addressInfo.phoneNumber ?: ""
        CheckoutDialogUtils.showPhoneEditDialog(
            requireActivity(),
            preferencesHelper,
            phoneNumber
        ) { updatedPhoneNumber ->
            updatePhoneNumber(updatedPhoneNumber)
        }
    }

    private fun updatePhoneNumber(phoneNumber: String) {
        checkoutViewModel.updatePhoneNumber(phoneNumber, customerViewModel)
    }

    private fun handleCheckoutErrorResponse(viewState: ApiError) {
        val error = viewState.error
        // Only code "016" with status 400 gets special handling: a full-screen error built from
        // the sub message, then the multi-seller cart screen launched with the same sub message
        // under "maxSkuExceededMessage". Any other case, such as code "016" with status 500, goes
        // to the activity's full-screen error.
        if (error.code == "016") {
            val status = error.status
            if (status != null && status.toInt() == 400) {
                showDefaultFullScreenError(
                    ErrorModel(
                        error.code.orEmpty(),
                        error.operationalInformation?.message?.subMessage
                    )
                )
                val bundle = Bundle()
                bundle.putString(
                    "maxSkuExceededMessage",
                    error.operationalInformation?.message?.subMessage
                )
                bundle.putSerializable("openActivityEnum", ScreenName.MULTI_SELLER_CART)
                ActivityLauncher.launch(this, bundle)
                return
            }
        }
        checkOutFragmentListener?.showDefaultFullScreenError(error)
    }

    private fun showDefaultFullScreenError(errorModel: ErrorModel) {
        // The progress dialog is dismissed even when no listener is set to show the error.
        dismissProgressDialog()
        checkOutFragmentListener?.showDefaultFullScreenError(errorModel)
    }

    private fun showCouponAppliedToast() {
        checkOutFragmentListener?.showCouponAppliedToast()
    }

    private fun resetCouponValue() {
        // Setting the coupon event to null makes the coupon observer skip that value, because it
        // reads the event with a safe call.
        checkoutAdapter.couponComponentListener.value = null
        CheckoutActivityV2.IS_COUPON_FAILED = false
    }

    private fun setPagarButtonUI(initialLoad: Boolean = false) {
        // The button is enabled only for the WELDEREL and NON_WELDEREL payment categories, and
        // then only when acceptedConsents contains all of mandatoryConsents and a delivery slot
        // component exists whose isDeliveryError is false. A missing slot or a null flag disables
        // it. For example, with mandatory [A, B], accepted [A] and no delivery error the button is
        // disabled; once B is accepted it is enabled.
        if (!initialLoad) {
            val paymentViewState = checkoutViewModel.checkoutItems.firstOrNull {
                it.type() == CheckoutViewType.PAYMENT_METHOD_TYPE
            } as? PaymentMethodViewState
            val deliverySlotViewState = checkoutViewModel.checkoutItems.firstOrNull {
                it.type() == CheckoutViewType.DELIVERY_SLOT_TYPE
            } as? DeliverySlotViewState
            // A payment state of PM_EMPTY or PM_LOADING disables the button and blanks the price
            // below. A missing payment component passes this check but has no category, so it
            // reaches the final return and changes nothing.
            if (paymentViewState?.paymentMethodInfo?.isCardInfoAttached != PaymentMethodLoadState.PM_EMPTY &&
                paymentViewState?.paymentMethodInfo?.isCardInfoAttached != PaymentMethodLoadState.PM_LOADING
            ) {
                val paymentMethodCategory = paymentViewState?.paymentMethodInfo?.cardItem?.paymentMethodCategory
                if (paymentMethodCategory == SavedCardsConstants.PaymentMethodCategoryCheckoutV2.WELDEREL) {
                    _binding.include1.rcbPagar.isEnabled =
                        checkoutViewModel.acceptedConsents.containsAll(checkoutViewModel.mandatoryConsents) &&
                            (deliverySlotViewState?.deliveryInfo?.isDeliveryError?.not() ?: false)
                    // The same string resource is formatted with cmrPrice here and with
                    // regularPrice in the NON_WELDEREL branch. A null price is formatted as an
                    // empty string.
                    _binding.include1?.ttvPrice?.text = String.format(
                        getString(2132084659),
                        paymentViewState?.paymentMethodInfo?.cmrPrice ?: ""
                    )
                    return
                }
                if (paymentMethodCategory == SavedCardsConstants.PaymentMethodCategoryCheckoutV2.NON_WELDEREL) {
                    _binding.include1.rcbPagar.isEnabled =
                        checkoutViewModel.acceptedConsents.containsAll(checkoutViewModel.mandatoryConsents) &&
                            (deliverySlotViewState?.deliveryInfo?.isDeliveryError?.not() ?: false)
                    _binding.include1?.ttvPrice?.text = String.format(
                        getString(2132084659),
                        paymentViewState?.paymentMethodInfo?.regularPrice ?: ""
                    )
                }
                // Any category other than WELDEREL or NON_WELDEREL returns here without touching
                // the button or the price, so both keep whatever the last call set.
                return
            }
            _binding.include1.rcbPagar.isEnabled = false
            _binding.include1?.ttvPrice?.text = String.format(getString(2132084659), "")
            return
        }
        _binding.include1.rcbPagar.isEnabled = false
        _binding.include1?.ttvPrice?.text = String.format(getString(2132084659), "")
    }

    private fun showOutOfStockStoresPopup(listOfExpressTimeSlot: List<ExpressTimeSlotStoreModel>) {
        // If the sheet is already showing, a further emission finishes the activity instead of
        // opening the sheet again. Analytics use the first seller's name and the first store's
        // picking center name, both empty when missing.
        if (!expressTimeSlotBottomSheet.isAdded) {
            expressTimeSlotBottomSheet.cartPopUpItems = listOfExpressTimeSlot
            expressTimeSlotBottomSheet.setOnCallbackListener(this)
            expressTimeSlotBottomSheet.show(childFragmentManager, TAG)
            val vendorName = checkoutViewModel.sellers.firstOrNull()?.name ?: ""
            val fullCartNoStock = checkoutViewModel.getFullCartNoStockValue()
            val pickingCenterName = listOfExpressTimeSlot.firstOrNull()?.pickingCenterName ?: ""
            checkoutAnalyticsManager.trackDeliveryNoStock(
                AnalyticsEvent.DELIVERY_NO_STOCK,
                vendorName,
                fullCartNoStock,
                pickingCenterName,
                "checkout"
            )
        } else {
            activity?.finish()
        }
    }

    private fun showNoDeliveryWindowPopUp(pair: Pair<String, String>) {
        // Follows the same pattern as the out-of-stock popup: a second emission while the sheet is
        // added finishes the activity. pair.first is shown as the seller name, and pair.second
        // goes to analytics with the current out-of-stock stores.
        if (!noDeliveryWindowBottomSheet.isAdded) {
            noDeliveryWindowBottomSheet.setOnCallbackListener(this)
            noDeliveryWindowBottomSheet.sellerName = pair.first
            noDeliveryWindowBottomSheet.show(childFragmentManager, TAG)
            checkoutAnalyticsManager.trackDeliverySlotIssue(
                AnalyticsEvent.DELIVERY_SLOT_ISSUE,
                checkoutViewModel.outOfStockStores.value,
                pair.second,
                "checkout"
            )
        } else {
            activity?.finish()
        }
    }

    private fun showTechnologyIssuePopUp(errorCode: String) {
        // While the counter is 0 to 3, the sheet opens (unless already added) with the count and
        // code. From 4 onward, any open sheet is dismissed and the activity finishes. For example,
        // after four retries the next failure closes checkout.
        if (3 < retryCountDeliveryWindow) {
            if (errorDeliveryWindowBottomSheet.isAdded) {
                errorDeliveryWindowBottomSheet.dismiss()
            }
            activity?.finish()
        } else if (!errorDeliveryWindowBottomSheet.isAdded) {
            errorDeliveryWindowBottomSheet.setOnCallbackListener(this)
            errorDeliveryWindowBottomSheet.retryCount = retryCountDeliveryWindow
            errorDeliveryWindowBottomSheet.errorCode = errorCode
            errorDeliveryWindowBottomSheet.show(childFragmentManager, TAG)
        }
    }

    private fun proceedToPayment(
        isCashOnDeliveryOrder: Boolean? = false,
        expectedCashAmount: Double? = null
    ) {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // Uses the same test as getCheckoutCartInfo: an active network with both INTERNET and
        // VALIDATED capabilities. Anything less counts as offline.
        val hasInternet = if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.let {
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false
        } else {
            false
        }

        if (hasInternet) {
            // A null amount is stored as 0.0 for retryPayment, while placeOrder receives the
            // nullable value as it was passed.
            checkoutViewModel.expectedCashAmount = expectedCashAmount ?: 0.0
            checkoutViewModel.placeOrder(
                isCashOnDeliveryOrder,
                WeakReference(requireContext()),
                expectedCashAmount
            )
        } else {
            // When offline, the no-internet full-screen error is shown and no order is placed.
            showDefaultFullScreenError(errorModel = ErrorModelFactory.noInternetError())
        }
    }

    private fun showCODConfirmationDialog(regularPrice: Double) {
        val codAmountListener = confirmCODAmountBottomSheetInterface
        val bundle = Bundle()
        // The price is passed as text; for example, 1234.5 becomes "1234.5". The sheet is shown
        // only when the host is a BaseActivity, with this fragment as its listener once
        // onViewCreated has run.
        bundle.putString("payableAmount", regularPrice.toString())
        if (activity is BaseActivity) {
            val fragment = ConfirmCODAmountBottomSheet.newInstance()
            fragment.arguments = bundle
            fragment.confirmCODAmountBottomSheetInterface = codAmountListener
            (activity as? BaseActivity)?.showBottomSheetFragment(fragment)
        }
    }

    //endregion

    private fun showOrderInProgressScreen(showOrder: Boolean) {
        if (showOrder) {
            // Both show and dismiss are skipped once the child fragment manager has saved its
            // state, because committing a transaction then throws IllegalStateException. The user
            // cannot cancel the screen, and it takes its steps from OrderProgressTransitionHolder.
            if (!orderInProgressTransitionFragment.isAdded && !childFragmentManager.isStateSaved) {
                val transitionList: TreeMap<Int, OrderInProgressModelV2> =
                    OrderProgressTransitionHolder.orderProgressTransitionList
                orderInProgressTransitionFragment.setCancelable(false)
                orderInProgressTransitionFragment.setOrderTransitionDataList(transitionList)
                orderInProgressTransitionFragment.show(childFragmentManager, TAG)
                orderInProgressTransitionFragment.loadViewData()
            }
        } else {
            if ((orderInProgressTransitionFragment.isAdded || orderInProgressTransitionFragment.isVisible) &&
                !childFragmentManager.isStateSaved
            ) {
                orderInProgressTransitionFragment.dismiss()
            }
        }
    }

    private fun navigateToOrderSuccess(bundle: Bundle? = null) {
        // A bundle passed in, such as a payment failure bundle, replaces orderSuccessBundle. The
        // screen is launched with request code 102 and a result expected.
        val orderSuccessBundle = bundle ?: checkoutViewModel.orderSuccessBundle
        ActivityNavigator.launchActivity(
            requireContext(),
            ScreenName.CHECK_OUT_SUCCESS,
            false,
            orderSuccessBundle,
            requestCode = 102,
            withResult = true
        )
    }

    private fun navigateToMyCards() {
        // dismissAllowingStateLoss closes the failure sheet even after state was saved. The cards
        // screen then opens with request code 101, card selection enabled, the current card id
        // (empty when none) and the cash-on-delivery eligibility.
        if (paymentMethodFailureFragment.isVisible) {
            paymentMethodFailureFragment.dismissAllowingStateLoss()
        }
        val paymentViewState = checkoutViewModel.checkoutItems.firstOrNull {
            it.type() == CheckoutViewType.PAYMENT_METHOD_TYPE
        } as? PaymentMethodViewState
        val selectedCardId = paymentViewState?.paymentMethodInfo?.cardItem?.id ?: ""
        activity?.let {
            val redirectionBundle = Bundle().apply {
                putBoolean("checkout_flow_payment_operationm", true)
                putString("selectedTitle", "Mis medios de pago")
                putBoolean("isFromCheckoutAddCardFlow", true)
                putString("layer", "checkout")
                putBoolean("cardSelectionEnabled", true)
                putString("checkoutSelectedCard", selectedCardId)
                putBoolean("isCODEligible", checkoutViewModel.isCashOnDeliveryEligible())
            }

            ActivityNavigator.launchActivity(
                it,
                ScreenName.USER_ACCOUNT_ACTIVITY,
                false,
                redirectionBundle,
                requestCode = 101,
                withResult = true
            )
        }
    }

    private fun updateOrderInProgressPaymentModel() {
        checkoutViewModel.updateOrderInProgressPaymentModel(WeakReference(requireContext()))
    }

    private fun updateOrderInProgressShippingModel() {
        checkoutViewModel.updateOrderInProgressShippingModel(WeakReference(requireContext()))
    }

    override fun getViewModel(): CheckoutViewModelV2 {
        // Returns the activity-scoped instance, so the base class works with the same view model
        // as this fragment.
        return checkoutViewModel
    }

    companion object {
        @JvmStatic
        var firstWindowBlocked: Boolean = false
    }
}
