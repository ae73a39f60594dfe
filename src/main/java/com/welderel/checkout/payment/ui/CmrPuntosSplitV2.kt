/*
 * Shows the points-split payment screen: a Compose `Payment` tree that reads its state from the
 * activity-scoped `PaymentViewModel` and sends pay, edit-points and legal-link actions back to
 * this fragment. onViewCreated builds the UI, marks the shared ViewModel as being in split mode
 * and starts many collectors on ViewModel flows and LiveData; each one turns a response state into
 * a dialog, a login prompt or navigation. Reservation responses all go to
 * showReservationAlertPopup, which picks a dialog by alert code. Back press deletes the payment
 * intent methods first, and only a successful deletion resets the split flags and leaves the
 * screen.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.welderel.checkout.payment.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.saveLegalText
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.cart.util.showCompleteOutOfStockForPaymentreservation
import com.welderel.checkout.cart.util.showErrorWithAccept
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.cart.util.showPartialOutOfStockForPaymentReservation
import com.welderel.checkout.databinding.FragmentCmrPuntosSplitV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.ui.adapter.ReservationAlertProductDeliveryDetailAdapter
import com.welderel.checkout.payment.ui.bottomsheet.EditPointsRangeBottomSheetFragment
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CmrRangePoint
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.shipping.model.ReservedDeliveryGroup
import theme.AppTheme as PayTheme
import theme.Store
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import app.ui5.CheckoutHelper
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState

/**
 * Hosts the points-split payment UI and registers itself with the points range bottom sheet as its
 * EditRangePointListener; onAccept is where a chosen range is applied.
 */
class CmrPuntosSplitV2 : BaseMvvmFragmentCC<FragmentCmrPuntosSplitV2Binding, PaymentViewModel>(),
    EditRangePointListener {

    /**
     * Reassigned by every call to showCartLockPopup or showInsufficientCardPopup, so it always
     * holds the most recently built dialog. The button lambdas read the property when clicked, not
     * when built, so a dismiss acts on whichever dialog is current at that moment. Reading it
     * before either method has run throws UninitializedPropertyAccessException.
     */
    private lateinit var cartLockPopupDialog: CartPopupDialog

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    /**
     * Assigned in onViewCreated from NavHostFragment.findNavController; any read before that
     * throws because the property is lateinit.
     */
    internal lateinit var navController: NavController

    @Inject
    lateinit var paymentAnalyticsHelper: PaymentAnalyticsHelper

    @Inject
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    @Inject
    lateinit var store: Store

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * flags (isCmrPuntosSplitMode and the others). That is why navigateToLandingPage resets them
     * before leaving.
     */
    internal val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment; it is used only for the delete and save-for-later cart line calls
     * made from the reservation dialogs.
     */
    private val cartViewModel: CartViewModel by viewModels { viewModelFactory }

    internal val headerMapCreateOrder: Map<String, String> by lazy {
        checkoutUtility.getRandomSpanIdMap()
    }

    /**
     * Sets activity result code 510 and finishes the host activity, then returns that activity.
     * Every call is a safe call, so once the fragment is detached nothing happens and the result
     * is null. The reservation dialogs use this to leave the screen.
     */
    val navigateToShippingcallback: () -> FragmentActivity? = {
        activity?.setResult(510)
        activity?.finish()
        activity
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cmr_puntos_split_v2
    }

    /**
     * Ties the layout's paymentViewModel binding variable to the instance returned by
     * getViewModel.
     */
    override fun getBindingVariable(): Int {
        return BR.paymentViewModel
    }

    /**
     * Returns the activity-scoped instance, so data binding and the Compose tree work on the same
     * ViewModel object.
     */
    override fun getViewModel(): PaymentViewModel {
        return paymentViewModel
    }

    /**
     * Toolbar with only a title; no other actions are set.
     */
    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withTitle(R.string.choose_payment_option)
            .build()
    }

    override fun onPointSelected(cmrRangePoint: CmrRangePoint) {

    }

    /**
     * The points-changed flag and the selected range are written before callPuntosPIM runs.
     * Anything that call reads from these two values therefore already sees the newly accepted
     * range.
     */
    override fun onAccept(cmrRangePoint: CmrRangePoint) {
        paymentViewModel.isPuntosPointsChanged.value = true
        paymentViewModel.selectedRangePointsData.value = cmrRangePoint
        paymentViewModel.callPuntosPIM()
    }

    /**
     * Removes the "openCmrBottomSheet" extra from the activity intent and starts the deletion
     * call. Leaving the screen waits for that call's result in deletePaymentIntentMethods. Returns
     * true on every path.
     */
    override fun onBackPressed(): Boolean {
        activity?.intent?.removeExtra("openCmrBottomSheet")
        deletePaymentIntentMethods()
        return true
    }

    /**
     * Closes any progress dialog a pending request left open, so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pan mode with the keyboard always visible is set on the activity window before the base
        // class sets up the view.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        super.onViewCreated(view, savedInstanceState)
        // Because of the safe call, nothing is composed when the binding is null.
        viewDataBinding?.fragment?.setContent {
            // Each delegated read subscribes this composition to that state, so a change in the
            // ViewModel recomposes Payment with the new value.
            val otherPaymentOptions by paymentViewModel.otherPaymentOptions
            val paymentOptionsWithCards by paymentViewModel.paymentOptionsWithCards
            val cardsView by paymentViewModel.cardsView
            val cmrPuntosViewState by paymentViewModel.mutableCmrPuntosViewState
            val shouldShowDeleteCardDialog by paymentViewModel.shouldShowDeleteCardDialog
            // remember only keeps the same State object across recompositions; reads through the
            // delegate are still tracked, so updates still recompose.
            val isPromotionAvailable by remember { paymentViewModel.isPromotionAvailable }
            val promotionHasEnoughPoints by remember { paymentViewModel.promotionHasEnoughPoints }
            val isFromSaveForLaterFlow by remember { paymentViewModel.isFromSaveForLaterFlow }
            val selectedPaymentOption by remember { paymentViewModel.selectedPaymentOption }
            val consentsTemplateList by paymentViewModel.mutableConsentsTemplateList
            val paymentButtonText by paymentViewModel.paymentButtonText.collectAsState()
            val isPaymentButtonEnabled by paymentViewModel.isPaymentButtonEnabled.collectAsState()
            val orderSummary by remember { paymentViewModel.mutableStateOfOrderSummary }
            // A var delegate over the ViewModel's own state: the
            // onShowInstallmentBottomSheetChange lambda below writes straight into
            // paymentViewModel.showInstallmentBottomSheet.
            var showInstallmentBottomSheet by remember { paymentViewModel.showInstallmentBottomSheet }
            val installments by remember { paymentViewModel.installments }
            val localSelectedInstallment by remember { paymentViewModel.localSelectedInstallment }
            val localSelectedDeferredMonth by remember { paymentViewModel.localSelectedDeferredMonth }
            val selectedDeferredMonth by remember { paymentViewModel.selectedDeferredMonth }
            val selectedInstallment by remember { paymentViewModel.selectedInstallment }
            // Also a writable delegate; the dialog's change callback stores the new value back in
            // the ViewModel state.
            var showIncompatibleInstallmentsPromoDialog by remember {
                paymentViewModel.showIncompatibleInstallmentsPromoDialog
            }
            val compatibleProducts by remember { paymentViewModel.compatibleProductsInstallmentsPromo }
            val incompatibleProducts by remember { paymentViewModel.incompatibleProductsInstallmentsPromo }
            val incompatibleInstallment by remember { paymentViewModel.incompatibleInstallment }
            // Idle is the starting value, so the LaunchedEffect keyed on this state has something
            // to compare before the flow's first emission.
            val updateInstallmentResponseState by paymentViewModel.updateInstallmentResponseState
                .collectAsState(PaymentsResponseState.Idle)
            val cmrInstallmentsResponseState by paymentViewModel.getCmrInstallmentsResponseState
                .collectAsState(PaymentsResponseState.Idle)
            val cmrInstallmentAmountResponseState by paymentViewModel.getCmrInstallmentAmountResponseState
                .collectAsState(PaymentsResponseState.Idle)
            val selectedCard by remember { paymentViewModel.selectedCard }
            val wasInstallmentBottomSheetShown by remember { paymentViewModel.wasInstallmentBottomSheetShown }
            val areInstallmentsCalledFromForcedExperience by remember {
                paymentViewModel.areInstallmentsCalledFromForcedExperience
            }
            // Writable delegate; onShowAddCardBottomSheetChange writes the ViewModel's value.
            var showAddCardBottomSheet by remember { paymentViewModel.showAddCardBottomSheet }
            val paymentOptionForCardBottomSheet by remember { paymentViewModel.paymentOptionForCardBottomSheet }
            val captureIntentId by remember { paymentViewModel.captureIntentId }
            val captureIntentUrl by remember { paymentViewModel.captureIntentUrl }
            val createCaptureIntentResponseState by paymentViewModel.createCaptureIntentResponseState
                .collectAsState(PaymentsResponseState.Idle)
            // The list state and bring-into-view requester are created and remembered here, so
            // scroll position and relocation requests survive recomposition, and they are passed
            // down to Payment.
            val listState: LazyListState = rememberLazyListState()
            val viewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
            // Local to this composition and not stored in the ViewModel. LaunchedEffect(Unit)
            // resets it to false when the composition starts, and Payment changes it through
            // onShouldScrollToTopChange.
            var shouldScrollToTop by remember { mutableStateOf(false) }

            // Theme chosen by the injected store.
            PayTheme(store) {
                // Payment receives plain values plus callbacks: pay goes to onClickPagar, edit
                // points to openEditPointsBottomSheet, and link clicks pass a template id to
                // openLink.
                Payment(
                    viewModel = paymentViewModel,
                    listState = listState,
                    viewRequester = viewRequester,
                    cmrPuntosViewState = cmrPuntosViewState,
                    otherPaymentOptions = otherPaymentOptions,
                    paymentOptionsWithCards = paymentOptionsWithCards,
                    cardsView = cardsView,
                    consentsTemplateList = consentsTemplateList,
                    isFromSaveForLaterFlow = isFromSaveForLaterFlow,
                    isPromotionAvailable = isPromotionAvailable,
                    promotionHasEnoughPoints = promotionHasEnoughPoints,
                    selectedPaymentOption = selectedPaymentOption,
                    shouldScrollToTop = shouldScrollToTop,
                    onShouldScrollToTopChange = { shouldScrollToTop = it },
                    orderSummary = orderSummary,
                    paymentButtonText = paymentButtonText,
                    isPaymentButtonEnabled = isPaymentButtonEnabled,
                    shouldShowDeleteCardDialog = shouldShowDeleteCardDialog,
                    selectedCard = selectedCard,
                    showInstallmentBottomSheet = showInstallmentBottomSheet,
                    onShowInstallmentBottomSheetChange = { showInstallmentBottomSheet = it },
                    installments = installments,
                    localSelectedInstallment = localSelectedInstallment,
                    localSelectedDeferredMonth = localSelectedDeferredMonth,
                    areInstallmentsCalledFromForcedExperience = areInstallmentsCalledFromForcedExperience,
                    wasInstallmentBottomSheetShown = wasInstallmentBottomSheetShown,
                    showIncompatibleInstallmentsPromoDialog = showIncompatibleInstallmentsPromoDialog,
                    onShowIncompatibleInstallmentsPromoDialogChange = {
                        showIncompatibleInstallmentsPromoDialog = it
                    },
                    incompatibleInstallment = incompatibleInstallment,
                    incompatibleProducts = incompatibleProducts,
                    compatibleProducts = compatibleProducts,
                    showAddCardBottomSheet = showAddCardBottomSheet,
                    onShowAddCardBottomSheetChange = { showAddCardBottomSheet = it },
                    captureIntentUrl = captureIntentUrl,
                    paymentOptionForCardBottomSheet = paymentOptionForCardBottomSheet,
                    captureIntentId = captureIntentId,
                    onPayClick = { onClickPagar() },
                    onEditPointsClick = { openEditPointsBottomSheet() },
                    onLinkClick = { templateId -> openLink(templateId) }
                )
            }
            // Runs again each time the update response changes. isUnauthorisedUser runs for every
            // error and starts login when the type is UNAUTHORIZED. In that case the rollback is
            // skipped. Any other error type, for example a network failure, resets the local
            // installment and deferred month to the confirmed ones.
            LaunchedEffect(updateInstallmentResponseState) {
                val state = updateInstallmentResponseState
                if (state is PaymentsResponseState.Error && !isUnauthorisedUser(state.errorType)) {
                    // Roll the local selection back to the last confirmed one
                    paymentViewModel.localSelectedInstallment.value = selectedInstallment
                    paymentViewModel.localSelectedDeferredMonth.value = selectedDeferredMonth
                }
            }
            // Runs once each time this composition enters, so a scroll request left set from an
            // earlier view does not carry over.
            LaunchedEffect(Unit) {
                shouldScrollToTop = false
            }
            // Only the login side effect of isUnauthorisedUser is wanted here; its return value is
            // ignored. The same holds for the amount response below.
            LaunchedEffect(cmrInstallmentsResponseState) {
                val state = cmrInstallmentsResponseState
                if (state is PaymentsResponseState.Error) {
                    isUnauthorisedUser(state.errorType)
                }
            }
            LaunchedEffect(cmrInstallmentAmountResponseState) {
                val state = cmrInstallmentAmountResponseState
                if (state is PaymentsResponseState.Error) {
                    isUnauthorisedUser(state.errorType)
                }
            }
            // paymentOptionForCardBottomSheet is read when the effect starts, and that option is
            // the one a retry will use to recreate the capture intent.
            LaunchedEffect(createCaptureIntentResponseState) {
                val state = createCaptureIntentResponseState
                if (state is PaymentsResponseState.Error) {
                    handleCaptureIntentError(state, paymentOptionForCardBottomSheet)
                }
            }
        }
        // Set after setContent on the shared ViewModel; navigateToLandingPage sets it back to
        // false.
        paymentViewModel.isCmrPuntosSplitMode.value = true
        // Sends the card-clicked analytics event only when cardsView is not empty (see
        // trackCmrPoints).
        trackCmrPoints("CMR.Puntos")
        navController = NavHostFragment.findNavController(this)
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed. Unlike
        // observeOrdersApi it is not limited to the resumed state. The event is turned into a
        // string and used as the error code that picks the popup text.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.openActivateCardBottomSheetEventHandler.eventFlow.collect {
                showInsufficientCardPopup(it.toString())
            }
        }

        // These two collect commitResponseState and reservationResponseState only while the view
        // is RESUMED. They are in addition to the collectors of the same flows below, so one
        // emission can reach both.
        observeOrdersApi()
        observeOrdersResumeApi()
        viewLifecycleOwner.lifecycleScope.launch {
            // Only errors are handled; the full order of checks is in
            // handleSaveCardResponseStateError.
            paymentViewModel.saveCardResponseState.collect {
                if (it is PaymentsResponseState.Error) {
                    handleSaveCardResponseStateError(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the UNAUTHORIZED login side effect is used for card selection errors.
            paymentViewModel.selectCardResponseState.collect {
                if (it is PaymentsResponseState.Error) {
                    isUnauthorisedUser(it.errorType)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission, whatever its value, opens the reservation popup with default
            // arguments. With an empty alert list and a null code neither shortage branch matches,
            // so the dialog shown depends on what PaymentUtil.hasGeneralShippingError returns for
            // an empty list.
            paymentViewModel.cancelReservationResponseState.collect {
                showReservationAlertPopup()
            }
        }
        // Loading shows the progress dialog. Success and Error both dismiss it and call
        // clearConsentLegalTextLiveData. Success saves the legal text; Error shows a toast.
        getViewModel().consentLegalTextLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    getViewModel().clearConsentLegalTextLiveData()
                    // Stored under the key "legal_text". The first callback opens the legal text
                    // screen with an empty title; the second does nothing.
                    saveLegalText(
                        context,
                        "legal_text",
                        it.response.legalText,
                        { openLegalTextForTnC("") },
                        { }
                    )
                }
                is ResponseState.Error -> {
                    getViewModel().clearConsentLegalTextLiveData()
                    // Uses the first error body message if there is one; with an empty error body
                    // the toast shows the error type's enum name.
                    val message = if (it.errorBody.isNotEmpty()) {
                        it.errorBody.first().message
                    } else {
                        it.errorType.name
                    }

                    dismissProgressDialog()

                    Toast.makeText(
                        requireContext(),
                        message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                is ResponseState.Idle -> {}
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Like the cancel-reservation collector, any emission opens the popup with default
            // arguments.
            paymentViewModel.reservationResponseState.collect {
                showReservationAlertPopup()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every delete-card signal shows the parallel-order popup.
            paymentViewModel.deleteCardSignal.collect {
                showCartLockPopup()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the UNAUTHORIZED login side effect is used for delete-card errors.
            paymentViewModel.deleteCardResponseState.collect {
                if (it is PaymentsResponseState.Error) {
                    isUnauthorisedUser(it.errorType)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only an error with HTTP 409 whose first error code is "RESOURCE_CONFLICT" shows the
            // cart lock popup. For example, a 409 with any other code is ignored here, while
            // observeOrdersApi still handles an UNAUTHORIZED type.
            paymentViewModel.commitResponseState.collect {
                if (it is PaymentsResponseState.Error && it.httpCode == 409 &&
                    it.errorBody.firstOrNull()?.code == "RESOURCE_CONFLICT"
                ) {
                    showCartLockPopup()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission of the payment options data also opens the reservation popup with
            // default arguments.
            paymentViewModel.paymentOptionsV2ResponseData.collect {
                showReservationAlertPopup()
            }
        }
    }

    /**
     * Builds a new dialog on each call and stores it in cartLockPopupDialog. Its single accept
     * button only dismisses the dialog.
     */
    internal fun showCartLockPopup() {
        cartLockPopupDialog = CartPopupDialog(
            requireContext(),
            R.string.error_we_are_sorry
        ).apply {
            setDescription(getString(R.string.error_parellel_order_request))
            setIconRes(R.drawable.ic_yellow_alert)
        }
        val listOfActions = ArrayList<Pair<String, View.OnClickListener>>()
        listOfActions.add(Pair(getString(R.string.payment_accept), View.OnClickListener {
            cartLockPopupDialog.dismiss()
        }))
        cartLockPopupDialog.addButtons(true, listOfActions)
        cartLockPopupDialog.show()
    }

    /**
     * The code "PAYMENTS_PSP_INSUFFICIENT_FUNDS" picks the insufficient-funds title and a body
     * chosen by the selected payment option type. Any other code keeps the generic title and uses
     * the bank-rules-blocked body. For example, an unrecognised code with a CMR card still gets
     * the bank-rules text.
     */
    internal fun showInsufficientCardPopup(errorCode: String) {
        var headerMessage = R.string.error_we_are_sorry
        val subMessage: String
        if (errorCode == "PAYMENTS_PSP_INSUFFICIENT_FUNDS") {
            headerMessage = R.string.error_payments_psp_insufficient_funds_title
            val paymentOptionType = paymentViewModel.selectedPaymentOption.value.type
            subMessage = when (paymentOptionType) {
                // CMR credit and Banco Welderel debit share one text; every other option type
                // gets the non-CMR text.
                PaymentOptionType.CMR_CREDIT_CARD, PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD ->
                    resources.getString(R.string.error_payments_psp_insufficient_funds_cmr)
                else -> resources.getString(R.string.error_payments_psp_insufficient_funds_non_cmr)
            }
        } else {
            subMessage =
                resources.getString(R.string.error_payments_psp_insufficient_bank_rules_blocked)
        }
        // Unlike the cart lock popup, this dialog also receives the cart id and the current time,
        // formatted with the pattern shown.
        cartLockPopupDialog = CartPopupDialog(
            requireContext(),
            headerMessage,
            coreUserProfileHelper.getCartId(),
            checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
        ).apply {
            setDescription(subMessage)
            setIconRes(R.drawable.ic_yellow_alert)
        }
        // Both buttons, the close icon and cancelling the dialog all call cancelPaymentTransaction
        // with CREATE_ORDER, so every way out of the dialog ends the same way.
        val listOfActions = ArrayList<Pair<String, View.OnClickListener>>()
        listOfActions.add(Pair(getString(R.string.change_card_insufficient), View.OnClickListener {
            paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
        }))
        listOfActions.add(Pair(getString(R.string.keep_card_psp), View.OnClickListener {
            paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
        }))
        cartLockPopupDialog.setCloseClickListener {
            paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
        }
        cartLockPopupDialog.setOnCancelListener {
            paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
        }
        cartLockPopupDialog.addButtons(true, listOfActions)
        cartLockPopupDialog.show()
    }

    /**
     * Clears the payment intent id and options list and sets the three split flags on the shared
     * ViewModel to false. Only then does it ask the event channel to navigate, so the next screen
     * finds the ViewModel no longer in split mode.
     */
    private fun navigateToLandingPage() {
        paymentViewModel.clearPaymentIntentIdAndOptionsList()
        paymentViewModel.isCmrPuntosSplitMode.value = false
        paymentViewModel.isCMRPuntosSwitchEnabled.value = false
        paymentViewModel.isFromPuntosSplitScreen.value = false
        CheckoutHelper.findEventChannel(this).navigateToIcsOrSdui()
    }

    /**
     * Each call observes a new LiveData returned by the ViewModel and logs every state. For errors
     * the checks run in order. UNAUTHORIZED starts login (success goes to the cart, closing goes
     * home) and stops. HTTP 404 with "RESOURCE_NOT_EXISTS" goes to the cart. Otherwise an accept
     * dialog that returns to the landing page is shown, unless checkForMalformedCartError returns
     * true.
     */
    internal fun deletePaymentIntentMethods() {
        paymentViewModel.deletePaymentIntentMethods().observe(viewLifecycleOwner) { state ->
            checkoutLoggerHelper.i(
                "Payment",
                "Calling deletePaymentIntentMethods API call on back press in CMR Puntos : $state"
            )
            when (state) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    navigateToLandingPage()
                }
                is ResponseState.Error -> {
                    dismissProgressDialog()
                    if (state.errorType == ErrorType.UNAUTHORIZED) {
                        loginAndContinue(
                            loginSuccessCallback = {
                                navigateToCart()
                            },
                            loginClosedCallback = {
                                navigateToHome()
                            }
                        )
                        return@observe
                    }
                    // Both parts are needed: a 404 whose first error code is anything other than
                    // "RESOURCE_NOT_EXISTS" falls through to the dialog path.
                    if (state.httpErrorCode == HttpURLConnection.HTTP_NOT_FOUND &&
                        state.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS"
                    ) {
                        navigateToCart()
                        return@observe
                    }
                    if (!checkForMalformedCartError(state.errorBody)) {
                        showErrorWithAccept(
                            context,
                            R.string.error_update_payment_method,
                            { navigateToLandingPage() },
                            cartId = coreUserProfileHelper.getCartId(),
                            currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                        )
                    }
                    // Reached by every error except the two that return early, whether or not the
                    // accept dialog was shown.
                    handleErrorViewState(state)
                }
                is ResponseState.Idle -> {}
            }
        }
    }

    /**
     * repeatOnLifecycle starts the collection each time the view reaches RESUMED and cancels it
     * when the view falls below that state. Only UNAUTHORIZED errors lead to an action here.
     */
    private fun observeOrdersApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paymentViewModel.commitResponseState.collect { state ->
                    if (state is PaymentsResponseState.Error) {
                        isUnauthorisedUser(state.errorType)
                    }
                }
            }
        }
    }

    /**
     * Same resumed-only pattern as observeOrdersApi, applied to the reservation response.
     */
    private fun observeOrdersResumeApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paymentViewModel.reservationResponseState.collect { state ->
                    if (state is PaymentsResponseState.Error) {
                        isUnauthorisedUser(state.errorType)
                    }
                }
            }
        }
    }

    /**
     * Logs the edit-points analytics event, then opens the range sheet with the current
     * rangePoints. isCancelable false stops the sheet from being closed by back press or an
     * outside touch. This fragment registers itself for both the point-selected and accept
     * callbacks, and onAccept applies the choice.
     */
    private fun openEditPointsBottomSheet() {
        paymentAnalyticsHelper.trackEditPoints(paymentViewModel.cartId)
        val bottomSheet =
            EditPointsRangeBottomSheetFragment.newInstance(paymentViewModel.mutableCmrPuntosViewState.value.rangePoints)
        bottomSheet.isCancelable = false
        bottomSheet.show(
            childFragmentManager,
            "CmrPuntosSplitV2"
        )
        bottomSheet.setPointsSelectedBottomSheetListener(this)
        bottomSheet.setAcceptClickListener(this)
    }

    private fun openLegalTextForTnC(legalTextTitle: String) {
        checkoutNavigatorHelper.openLegalTextForTnC(requireContext(), legalTextTitle)
    }

    /**
     * The request URL is catalystBaseUrl followed directly by the configured consentLegalText
     * path, with no separator added. The result arrives through consentLegalTextLiveData, which
     * onViewCreated observes.
     */
    private fun openLink(templateId: String) {
        paymentViewModel.getConsentLegalText(
            templateId,
            "${getViewModel().catalystBaseUrl}${getViewModel().catalystConfigData.consentLegalText}"
        )
    }

    /**
     * "CHECKOUT_CART_PURGED" saves an empty cart id in shared preferences.
     * "CHECKOUT_CART_RECREATED" with a non-empty cartId saves that id through the ViewModel. Any
     * other code saves nothing. In every case the dialog's retry and close actions both go to the
     * cart.
     */
    internal fun showCartErrorDialog(errorCode: String, cartId: String) {
        if (errorCode == "CHECKOUT_CART_PURGED") {
            checkoutSharedPrefsHelper.saveCartId("")
        } else {
            if (errorCode == "CHECKOUT_CART_RECREATED" && cartId.isNotEmpty()) {
                paymentViewModel.saveCartId(cartId)
            }
        }
        context?.run {
            // Uses the configured back-to-cart title when present, and the string resource only
            // when it is null.
            val buttonText = catalystTitleConfig.backToCart
                ?: getString(R.string.payment_moving_to_cart_button_text)
            showErrorWithRetry(
                this,
                { navigateToCart() },
                buttonText,
                R.string.payment_moving_to_cart_title,
                R.string.system_error_message,
                { navigateToCart() },
                false,
                false,
                cartId = coreUserProfileHelper.getCartId(),
                currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
            )
        }
    }

    /**
     * Checks run in priority order, and each one that matches shows a single dialog and returns:
     * inventory shortage, then capacity shortage, then the systematic-failure dialog when there is
     * no general shipping error and no shipping error code. Anything left falls back to configured
     * reservation error texts.
     */
    internal fun showReservationAlertPopup(
        alerts: List<Alert> = emptyList(),
        reservedDeliveryGroupList: List<ReservedDeliveryGroup> = emptyList(),
        showNormalReservationDialog: Boolean = false,
        shippingErrorCode: String? = null
    ) {
        // True for every option type except GIFT_CARD and BANCO_WELDEREL_DEBIT_CARD. It picks
        // which configured texts and title are used below.
        val isPaymentWithoutBancoWelderelMessage =
            paymentViewModel.selectedPaymentOption.value.type != PaymentOptionType.GIFT_CARD &&
                    paymentViewModel.selectedPaymentOption.value.type != PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD

        // Either an alert or the shipping error code can trigger this branch.
        if (alerts.any { it.alertCode == "Inventory Shortage" } || shippingErrorCode == "Inventory Shortage") {
            val inventoryShortage = alerts.count { it.alertCode == "Inventory Shortage" }

            // Full shortage means every cart product has an alert. For example, 3 alerts for 3
            // products gives the complete out-of-stock dialog, and 1 of 3 gives the partial one.
            // If only shippingErrorCode matched, the count is 0; that counts as complete only when
            // the cart product list is also empty.
            if (inventoryShortage == paymentViewModel.mutableListOfCartProducts.value.size) {
                val errorSubtitle = catalystTitleConfig.paymentInventoryShortageMessage
                    ?: getString(R.string.reservation_inventory_shortage_total_error)

                showCompleteOutOfStockForPaymentreservation(
                    requireContext(),
                    R.string.error_we_are_sorry,
                    errorSubtitle,
                    getString(R.string.btn_continue_purchase),
                    { navigateToCart() },
                    { navigateToCart() },
                    cartId = coreUserProfileHelper.getCartId(),
                    currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
                return
            }

            // The option type computed above decides which configured partial-shortage text
            // applies.
            val partialErrorMessage = if (isPaymentWithoutBancoWelderelMessage) {
                catalystTitleConfig.paymentInventoryPartialErrorMessage
            } else {
                catalystTitleConfig.bancoWelderelInventoryPartialErrorMessage
            }
            // The string resource is used when the configured text is null or empty.
            val errorMessage = if (partialErrorMessage.isNullOrEmpty()) {
                getString(R.string.reservation_inventory_shortage_partial_error)
            } else {
                partialErrorMessage
            }
            // For 1 short product out of 3, the format string gets 1 and 3, and then a space and
            // the partial message are appended.
            val errorSubTitle = String.format(
                getString(R.string.partial_products_not_available_description_formatter_payment),
                inventoryShortage,
                paymentViewModel.mutableListOfCartProducts.value.size
            ) + " " + errorMessage

            // Only the alerts with the inventory code are turned into the products listed in the
            // dialog and passed to the action below.
            val productHavingInventoryShortage =
                paymentViewModel.getProductsFromAlert(alerts.filter { it.alertCode == "Inventory Shortage" })

            showPartialOutOfStockForPaymentReservation(
                requireContext(),
                R.string.error_we_are_sorry,
                productHavingInventoryShortage,
                errorSubTitle,
                {
                    // A logged-in user moves the short products to save-for-later; a guest has
                    // them deleted. Both pass navigateToShippingcallback, but deleteMultipleItems
                    // goes to the cart on success without calling it, while moveToSaveLater calls
                    // it unless the cart is left empty.
                    if (isUserLoggedIn()) {
                        moveToSaveLater(productHavingInventoryShortage) { navigateToShippingcallback() }
                    } else {
                        deleteMultipleItems(productHavingInventoryShortage) { navigateToShippingcallback() }
                    }
                },
                { navigateToCart() },
                catalystTitleConfig,
                coreUserProfileHelper.getCartId(),
                checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"),
                true
            )
            return
        }

        if (alerts.any { it.alertCode == "Capacity Shortage" } || shippingErrorCode == "Capacity Shortage") {
            // Same configured-text choice and null-or-empty fallback as the partial inventory
            // message.
            val capacityShortageMessage = if (isPaymentWithoutBancoWelderelMessage) {
                catalystTitleConfig.paymentCapacityShortageMessage
            } else {
                catalystTitleConfig.paymentCapacityShortageMessageBancoWelderel
            }
            val errorMessage = if (capacityShortageMessage.isNullOrEmpty()) {
                getString(R.string.reservation_capacity_shortage_error)
            } else {
                capacityShortageMessage
            }
            // With showNormalReservationDialog both actions of the simple dialog go back to
            // shipping. Otherwise the detailed dialog below is used.
            if (showNormalReservationDialog) {
                showCompleteOutOfStockForPaymentreservation(
                    requireContext(),
                    R.string.problem_with_purchase,
                    errorMessage,
                    getString(R.string.change_date),
                    { navigateToShippingcallback() },
                    { navigateToShippingcallback() },
                    cartId = coreUserProfileHelper.getCartId(),
                    currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
                return
            }

            // The dialog cannot be dismissed by back press or an outside touch, so only its close
            // icon and change-date button end it. Both use the same flag from
            // getNavigateToCartReservationAlertFlagFromRC to choose between the cart and shipping.
            val dialog = ReservationAlertPopUpDialog(
                requireContext(),
                R.string.choose_another_delivery_date
            )
            dialog.setDescription(errorMessage, false)
            dialog.setIconRes(R.drawable.ic_yellow_alert)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCloseClickListener {
                if (paymentViewModel.getNavigateToCartReservationAlertFlagFromRC()) {
                    navigateToCart()
                    dialog.dismiss()
                } else {
                    navigateToShippingcallback()
                    dialog.dismiss()
                }
            }
            // A different product title is used when more than one delivery group has a capacity
            // error; the filtered group list is computed again for the recycler view below.
            dialog.setProductAvailableTitle(
                paymentViewModel.getReservedDeliveryGroupListCapacityError(
                    reservedDeliveryGroupList
                ).size > 1
            )
            dialog.setRecyclerView(
                paymentViewModel.getReservedDeliveryGroupListCapacityError(
                    reservedDeliveryGroupList
                ) as ArrayList<ReservedDeliveryGroup>,
                ReservationAlertProductDeliveryDetailAdapter(paymentViewModel, checkoutUtility)
            )
            dialog.addButtons(Pair(getString(R.string.change_date), View.OnClickListener {
                if (paymentViewModel.getNavigateToCartReservationAlertFlagFromRC()) {
                    navigateToCart()
                    dialog.dismiss()
                    return@OnClickListener
                }
                navigateToShippingcallback()
                dialog.dismiss()
            }))
            dialog.show()
            return
        }

        // Null-safe check on the shipping error code. With a null code, isNotEmpty gives null,
        // orFalse makes it false and the negation makes it true, so only alerts can block this
        // branch.
        if (!PaymentUtil.hasGeneralShippingError(alerts) && !shippingErrorCode?.isNotEmpty().orFalse()) {
            var title = R.string.something_not_right
            val failureMessage: String
            if (isPaymentWithoutBancoWelderelMessage) {
                // An unconfigured message becomes an empty string. The non-default option types,
                // gift card and debit, also change the title.
                failureMessage = catalystTitleConfig.paymentSystematicFailureMessage ?: ""
            } else {
                title = R.string.problem_with_purchase
                failureMessage = catalystTitleConfig.paymentSystematicFailureMessageBancoWelderel ?: ""
            }
            showCompleteOutOfStockForPaymentreservation(
                requireContext(),
                title,
                failureMessage,
                getString(R.string.try_again_payment),
                { navigateToShippingcallback() },
                { navigateToShippingcallback() },
                cartId = coreUserProfileHelper.getCartId(),
                currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
            )
            return
        }

        // Configured texts are matched by the first alert code, then by the shipping error code
        val reservationErrors =
            checkoutFirebaseHelper.applyCouponErrorConfig().reservationErrors
        // Configured entries are matched first by the first alert's code and then by the shipping
        // error code.
        val defaultError = reservationErrors?.firstOrNull {
            it?.backendErrorCode == alerts.firstOrNull()?.alertCode
        }
            ?: reservationErrors?.firstOrNull { it?.backendErrorCode == shippingErrorCode }
        // The string resource is used when the matched entry's message is null or empty, or when
        // no entry matched.
        val errorSubTitle =
            if (defaultError?.alertMessage.isNullOrEmpty()) {
                getString(R.string.reservation_shipping_error)
            } else {
                defaultError?.alertMessage ?: ""
            }
        // Only a null button text, or no match, falls back to the return-to-shipping string.
        val buttonText = defaultError?.buttonText ?: getString(
            R.string.return_to_shipping_page
        )

        showCompleteOutOfStockForPaymentreservation(
            requireContext(),
            R.string.error_we_are_sorry,
            errorSubTitle,
            buttonText,
            { navigateToShippingcallback() },
            { navigateToShippingcallback() },
            cartId = coreUserProfileHelper.getCartId(),
            currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
        )
    }

    /**
     * Sends analytics only when cardsView has cards. Points-deferred mode is true when the
     * preferred payment type is CMR_CREDIT_CARD. With no selected card, source and bin become the
     * string "null" because toString is called on a null value.
     */
    private fun trackCmrPoints(selectedCmrCardName: String) {
        if (paymentViewModel.cardsView.value.isNotEmpty()) {
            val pointsDeferredMode = paymentViewModel.getPreferredPaymentType() ==
                    PaymentOptionType.CMR_CREDIT_CARD
            paymentAnalyticsHelper.onCardClicked(
                paymentViewModel.mutableStateOfOrderSummaryPrice.value.cartAlerts ?: emptyList(),
                paymentViewModel.mutableListOfCartProducts.value,
                paymentViewModel.mutableStateOfOrderSummaryPrice.value,
                PaymentOptionType.CMR_CREDIT_CARD,
                true,
                paymentViewModel.selectedCard.value?.source.toString(),
                pointsDeferredMode,
                false,
                0,
                false,
                0,
                paymentViewModel.selectedCard.value?.bin.toString(),
                null,
                selectedCmrCardName,
                cartId = paymentViewModel.cartId
            )
        }
    }

    /**
     * Returns true only for UNAUTHORIZED, after starting login where both success and close go to
     * the cart. Most callers ignore the result; the installment rollback effect uses it to skip
     * the rollback.
     */
    internal fun isUnauthorisedUser(errorType: ErrorType): Boolean {
        return if (errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(
                loginSuccessCallback = {
                    navigateToCart()
                },
                loginClosedCallback = {
                    navigateToCart()
                }
            )
            true
        } else {
            false
        }
    }

    /**
     * Runs only when the network is connected. On success it goes to the cart and never calls the
     * callback. On error it logs analytics with the delete endpoint, after replacing the cart id
     * placeholder with the current id.
     */
    private fun deleteMultipleItems(cartProducts: List<CartProduct>, callback: () -> Unit = {}) {
        doOnNetworkConnected {
            cartViewModel.deleteLineItems(cartProducts).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        showProgressDialog()
                    }
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        navigateToCart()
                    }
                    is ResponseState.Error -> {
                        shippingAnalyticsHelper.logShippingErrorAnalytics(
                            cartViewModel.catalystConfigData.deleteMultipleItems.replace(
                                cartViewModel.cartIdIdentifier,
                                cartViewModel.fetchCartId()
                            ),
                            state.errorType.toString(),
                            state.errorType.error.message,
                            state.httpErrorCode.toString(),
                            "checkout: payment",
                            CheckoutAnalyticsPageName.PAYMENT
                        )
                        // After login succeeds the same delete is retried with the same products
                        // and callback; closing login goes home.
                        if (state.errorType == ErrorType.UNAUTHORIZED) {
                            loginAndContinue(
                                loginSuccessCallback = {
                                    deleteMultipleItems(cartProducts, callback)
                                },
                                loginClosedCallback = {
                                    navigateToHome()
                                }
                            )
                            return@observe
                        }
                        // For other errors the user sees a toast and the error is logged. If
                        // checkForMalformedCartError handles the error, the flow stops there;
                        // otherwise a retry dialog repeats the same delete.
                        dismissProgressDialog()

                        val message = state.errorType.error.message

                        showToast(R.string.unknown_error)

                        checkoutLoggerHelper.e(
                            "Delete Multiple Items Error : ",
                            message
                        )
                        if (checkForMalformedCartError(state.errorBody)) {
                            return@observe
                        }
                        showErrorWithRetry(
                            requireContext(),
                            {
                                deleteMultipleItems(cartProducts, callback)
                            },
                            cartId = coreUserProfileHelper.getCartId(),
                            currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                        )
                    }
                    is ResponseState.Idle -> {}
                }
            }
        }
    }

    /**
     * A guest is sent to login first (first argument false), and a successful login calls this
     * method again with the same arguments.
     */
    private fun moveToSaveLater(cartProducts: List<CartProduct>, callback: () -> Unit = {}) {
        if (isUserLoggedIn()) {
            doOnNetworkConnected {
                cartViewModel.moveToSaveLater(cartProducts)
                    .observe(viewLifecycleOwner) { state ->

                        when (state) {
                            is ResponseState.Loading -> {
                                showProgressDialog()
                            }
                            is ResponseState.Success -> {
                                dismissProgressDialog()
                                // If the move leaves the cart with 0 products, for example moving
                                // 2 of 2, it goes to the cart; otherwise the caller's callback
                                // runs.
                                if (state.response.cartDetail.totalProductsQuantityCount == 0) {
                                    navigateToCart()
                                } else {
                                    callback()
                                }
                            }
                            is ResponseState.Error -> {
                                shippingAnalyticsHelper.logShippingErrorAnalytics(
                                    cartViewModel.catalystConfigData.moveToSaveLater.replace(
                                        cartViewModel.cartIdIdentifier,
                                        cartViewModel.fetchCartId()
                                    ),
                                    state.errorType.toString(),
                                    state.errorType.error.message,
                                    state.httpErrorCode.toString(),
                                    "checkout: payment",
                                    CheckoutAnalyticsPageName.PAYMENT
                                )
                                // Login success retries the same move; closing login goes home.
                                if (state.errorType == ErrorType.UNAUTHORIZED) {
                                    loginAndContinue(
                                        loginSuccessCallback = {
                                            moveToSaveLater(cartProducts, callback)
                                        },
                                        loginClosedCallback = {
                                            navigateToHome()
                                        }
                                    )
                                    return@observe
                                }
                                dismissProgressDialog()
                                // Its result is not checked here, so the toast and error log below
                                // follow whatever it did.
                                checkForMalformedCartError(state.errorBody)

                                val message = state.errorType.error.message

                                showToast(R.string.unknown_error)

                                checkoutLoggerHelper.e(
                                    "SaveForLater Error : ",
                                    message
                                )
                            }
                            is ResponseState.Idle -> {}
                        }
                    }
            }
        } else {
            loginAndContinue(
                false,
                loginSuccessCallback = {
                    moveToSaveLater(cartProducts, callback)
                }
            )
        }
    }

    /**
     * Checks run in order. UNAUTHORIZED starts login. A 404 with "RESOURCE_NOT_EXISTS" goes to the
     * cart. A duplicate saved card shows a dialog whose accept and close both leave through the
     * event channel. A malformed cart error stops handling. Anything else shows a PSP-specific or
     * generic message.
     */
    internal fun handleSaveCardResponseStateError(state: PaymentsResponseState.Error) {
        if (state.errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(
                loginSuccessCallback = {
                    navigateToCart()
                },
                loginClosedCallback = {
                    navigateToHome()
                }
            )
            return
        }

        // Navigation to the cart ends the handling here, so no dialog follows it.
        if (state.httpCode == HttpURLConnection.HTTP_NOT_FOUND) {
            state.errorBody.firstOrNull()?.run {
                if (code == "RESOURCE_NOT_EXISTS") {
                    navigateToCart()
                    return
                }
            }
        }

        checkoutLoggerHelper.e("Payment", "Save Card Failure")
        // Only the first error body entry is checked for the duplicate card code.
        if (state.errorBody.firstOrNull()?.code == "SAVED_CARD_ALREADY_EXISTS_ERROR") {
            showErrorWithRetry(
                requireContext(),
                { CheckoutHelper.findEventChannel(this).navigateToIcsOrSdui() },
                getString(R.string.payment_accept),
                message = R.string.error_card_already_added,
                closeButtonCallBack = { CheckoutHelper.findEventChannel(this).navigateToIcsOrSdui() }
            )
            return
        }

        if (checkForMalformedCartError(state.errorBody)) {
            return
        }
        // The CMR flag comes from the currently selected payment option, not from the card that
        // was being saved.
        val pspErrorMessageHolder = checkForPSPErrorCodes(
            state.errorBody,
            paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.CMR_CREDIT_CARD,
            requireContext()
        )
        // The PSP message id is used only when the holder's message text is not empty; otherwise
        // the generic update error is shown.
        val errorMessageId =
            if (pspErrorMessageHolder.message.isNotEmpty()) pspErrorMessageHolder.messageId else R.string.error_update_payment_method

        // The retry action is empty, so the dialog's only navigation is through its close
        // callback.
        showErrorWithRetry(
            requireContext(),
            { },
            message = errorMessageId,
            closeButtonCallBack = { CheckoutHelper.findEventChannel(this).navigateToIcsOrSdui() }
        )
    }

    /**
     * Mandatory consents gate payment. When they are shown as disabled, missing consents bring up
     * a tooltip; otherwise missing consents silently stop the click. Only when they are satisfied
     * does the payment transaction start.
     */
    private fun onClickPagar() {
        val isCreditCardConsentsSatisfied =
            paymentViewModel.areMandatoryConsentsSatisfied.value
        if (paymentViewModel.showMandatoryConsentsAsDisabled) {
            if (!isCreditCardConsentsSatisfied) {
                paymentViewModel.showConsentTooltip()
                return
            }
        } else {
            if (!isCreditCardConsentsSatisfied) {
                return
            }
        }
        paymentViewModel.startPaymentTransaction(true, true)
    }

    /**
     * Checks run in order. UNAUTHORIZED starts login. A disallowed-payment error shows the
     * redirect-to-cart dialog. A malformed cart error stops handling. Anything else shows a retry
     * dialog with a PSP-specific or generic message.
     */
    private fun handleCaptureIntentError(
        errorState: PaymentsResponseState.Error,
        paymentOption: SimplePaymentOption
    ) {
        if (errorState.errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(
                loginSuccessCallback = {
                    navigateToCart()
                },
                loginClosedCallback = {
                    navigateToHome()
                }
            )
            return
        }
        if (paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(errorState.errorBody)) {
            showPaymentRedirectionToCartDialogAndes()
            return
        }
        if (checkForMalformedCartError(errorState.errorBody)) {
            return
        }
        // Nothing is shown when the fragment has no context.
        context?.run {
            var errorMessageId = R.string.error_update_payment_method
            // The CMR flag comes from the option whose capture intent failed.
            val pspErrorMessageHolder = checkForPSPErrorCodes(
                errorState.errorBody,
                (paymentOption.type == PaymentOptionType.CMR_CREDIT_CARD),
                this
            )
            errorMessageId =
                if (pspErrorMessageHolder.message.isNotEmpty()) pspErrorMessageHolder.messageId else errorMessageId
            // Retry creates the capture intent again for the same option, and close resets the
            // capture intent flow state in the ViewModel.
            showErrorWithRetry(
                this,
                { paymentViewModel.createCaptureIntent(paymentOption = paymentOption) },
                message = errorMessageId,
                closeButtonCallBack = { paymentViewModel.restartCaptureIntentFlowState() }
            )
        }
    }
}
