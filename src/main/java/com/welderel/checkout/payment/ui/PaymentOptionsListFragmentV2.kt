/*
 * Runs the checkout screen that lists payment options. It puts the Compose content into the
 * binding's view, then collects the payment view model's states and signals, and hands each state
 * to a collector class that receives this fragment. The payment view model is shared with the
 * activity, so its state outlives this view, while the cart and delivery view models belong to the
 * fragment. Errors lead to dialogs, login retries or cart navigation. onCreateView may jump to
 * order confirmation, in which case onViewCreated skips all setup. The back callback onViewCreated
 * registers is removed in onDestroyView.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardStepsBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.ActivateCardType
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.welderel.base.utils.Event
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.customview.PaymentCustomToast
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import com.welderel.checkout.payment.ui.bottomsheet.InvoiceBottomSheet
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import javax.inject.Inject
import app.checkout.theme.Store2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.checkout.R
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.ui.compose.common.CmrPointsNotEnough
import com.welderel.checkout.payment.ui.compose.common.PuntosPromotion
import com.welderel.checkout.payment.ui.compose.options_list_fragment.CartValueBelowMinUI
import com.welderel.checkout.payment.ui.compose.options_list_fragment.IncompatibleCartUI
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PuntosV2
import com.welderel.checkout.payment.ui.compose.options_list_fragment.UnknownDisabledReasonUI
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import core.mobile.common.ResponseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.welderel.base.utils.bindingExtensions.hideKeyboard
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.util.convertToBoletaApiModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.viewstate.PreProcessCreateOrderViewState
import com.welderel.checkout.payment.viewstate.PseBanksList
import com.welderel.checkout.payment.viewstate.RegisterUserViewState
import com.welderel.checkout.payment.viewstate.ReservationViewState
import core.mobile.cart.model.CartProduct
import core.mobile.cart.viewstate.FACartViewState
import core.mobile.cart.viewstate.CartViewState
import core.mobile.common.ErrorType
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlin.collections.firstOrNull
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import android.view.View
import androidx.navigation.NavController
import com.welderel.base.common.Tenants
import com.welderel.checkout.payment.ui.bottomsheet.DocumentValidationBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.EditPointsRangeBottomSheetFragment
import core.mobile.cart.model.CheckoutSummary
import core.mobile.config.ConfigManager
import android.content.DialogInterface
import com.welderel.checkout.cart.util.showCompleteOutOfStockForPaymentreservation
import com.welderel.checkout.cart.util.showPartialOutOfStockForPaymentReservation
import com.welderel.checkout.cart.util.showPuntosRevalidationRequiredDialog
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.ui.adapter.ReservationAlertProductDeliveryDetailAdapter
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.shipping.model.ReservedDeliveryGroup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import java.lang.System
import com.welderel.checkout.BR
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import core.mobile.payment.viewstate.CmrRangePoint
import android.view.WindowManager
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.checkout.base.utils.hideKeyboard
import androidx.navigation.fragment.NavHostFragment
import com.welderel.checkout.base.utils.saveLegalText
import core.mobile.session.viewstate.CatalystConsentLegalTextViewState

const val INTERNATIONAL_ONLY_CART = "INTERNATIONAL_ONLY_CART"

const val UNSUPPORTED_WHEN_COUPON_APPLIED = "UNSUPPORTED_WHEN_COUPON_APPLIED"

const val UNSUPPORTED_GIFT_CARD_PRODUCT = "UNSUPPORTED_GIFT_CARD_PRODUCT"

const val THIRD_PARTY_ITEM_IN_THE_CART = "THIRD_PARTY_ITEM_IN_THE_CART"

const val INTERNATIONAL_ITEM_IN_CART = "INTERNATIONAL_ITEM_IN_CART"

private const val UNDO_DELETE_INVOICE_TIMEOUT = 5_000L

const val consents = "consents"

/**
 * Also acts as the EditRangePointListener of the points range sheet that openEditRangeBottomSheet
 * opens.
 */
class PaymentOptionsListFragmentV2 :
    BaseMvvmFragmentCC<FragmentPaymentOptionsCcV2Binding, PaymentViewModel>(),
    EditRangePointListener {
    /**
     * Injected, then replaced in onViewCreated by the nav host's controller;
     * openPuntosValidationFragment navigates with it.
     */
    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var checkoutPaymentsAnalyticsHelper: PaymentAnalyticsHelper

    @Inject
    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var store: Store2

    @Inject
    lateinit var invoiceBottomSheet: InvoiceBottomSheet

    @Inject
    lateinit var paymentCustomToast: PaymentCustomToast

    @Inject
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper
    /**
     * Set only when onViewCreated runs its full setup, so it stays null while order confirmation
     * is shown; onDestroyView disables and removes it.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Shared by the cart-lock and insufficient-funds popups. Each replaces it with a new dialog,
     * and each button listener dismisses whatever dialog it holds at click time, so it must be
     * assigned before anything dismisses it.
     */
    private lateinit var cartLockPopupDialog: CartPopupDialog

    // Shared with the hosting activity.
    internal val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }

    /**
     * Scoped to this fragment; used here to delete cart lines and to move them to save-for-later.
     */
    private val cartViewModel: CartViewModel by viewModels { viewModelFactory }

    /**
     * Built by the shared factory (its view model map holds ShippingDeliveryOptionsViewModel);
     * also scoped to this fragment.
     */
    private val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Built on first access (fresh span ids, as CmrPuntosSplitV2 builds its own) and cached, so
     * every create-order call of this screen sends the same span ids.
     */
    internal val headerMapCreateOrder: Map<String, String> by lazy { checkoutUtility.getRandomSpanIdMap() }

    /**
     * Passed with the delete message to the custom toast in deleteFactura.
     */
    val undoInvoiceHandler = SignalEventHandler()

    /** Keeps the points switch's session value and the talones card events of this screen. */
    val checkoutTalonesRepository = CheckoutTalonesRepository()


    /**
     * Removes the coupon, clears the payment intent id and option list, then fetches options again
     * with getPaymentOptionsV2's default arguments, unlike the intent flags onViewCreated passes.
     */
    internal fun callDeleteCouponApi() {
        paymentViewModel.removeCoupon()
        paymentViewModel.clearPaymentIntentIdAndOptionsList()
        paymentViewModel.getPaymentOptionsV2()
    }

    internal fun callSaveForLaterApi() {
        // Only the first incompatible delivery group is used; if the list is empty or that group
        // has no cart line ids, nothing happens.
        val cartLineIds = paymentViewModel.incompatibleDeliveryGroupsForCoupon.getOrNull(0)?.cartLineIds
        if (cartLineIds != null) {
            // Observed on the view lifecycle. Success clears the payment intent and options and
            // fetches them again; an error only dismisses the progress and shows the generic
            // toast.
            deliveryOptionsViewModel.saveForLater(paymentViewModel.incompatibleDeliveryGroupsForCoupon.getOrNull(0)?.deliveryGroupId.toString(), cartLineIds, true).observe(viewLifecycleOwner, { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        showProgressDialog()
                    }
                    is ResponseState.Success<*> -> {
                        dismissProgressDialog()
                        paymentViewModel.clearPaymentIntentIdAndOptionsList()
                        paymentViewModel.getPaymentOptionsV2()
                    }
                    is ResponseState.Error -> {
                        dismissProgressDialog()
                        showToast(R.string.unknown_error)
                    }
                }
            })
        }
    }

    /**
     * The progress dialog follows the date-change signal: Loading shows it, Success hides it, and
     * Error hides it and shows the generic toast. Collection ends when the view's lifecycle scope
     * is cancelled.
     */
    private fun collectPagoDateChangeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.pagoChangeDateEventHandler.flow.collect { state ->
                when (state) {
                    is ResponseState.Success<*> -> {
                        dismissProgressDialog()
                    }

                    is ResponseState.Error -> {
                        dismissProgressDialog()
                        showToast(R.string.unknown_error)
                    }

                    is ResponseState.Loading -> {
                        showProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * First marks the invoice state to show the short bottom toast. The cast throws if
     * invoiceUiState holds anything other than an InvoiceUiState. Then, in a coroutine of the
     * view, it shows the delete toast with undoInvoiceHandler and starts the invoice removal.
     */
    internal fun deleteFactura() {
        paymentViewModel.invoiceUiState.value =
            (paymentViewModel.invoiceUiState.value as InvoiceUiState).copy(
                showBottomShortToast = true
            )
        viewLifecycleOwner.lifecycleScope.launch {
            paymentCustomToast.show(
                viewDataBinding?.fragment, Toast.LENGTH_SHORT,
                "FACTURA_DELETE", undoInvoiceHandler
            )

            // The removal runs on the main dispatcher; this coroutine waits for it to finish.
            val job = CoroutineScope(Dispatchers.Main).launch {
                // The invoice is flagged as in progress before the timer starts with removal
                // requested.
                paymentViewModel.showInvoiceInProgress.value = true
                paymentViewModel.setSevenSecondsTimer(shouldCallRemoveInvoice = true)
            }
            job.join()
        }
    }

    /**
     * Runs deleteFactura only through doOnNetworkConnected; setInvoiceUiState calls this.
     */
    internal fun deleteFacturaData() {
        doOnNetworkConnected { deleteFactura() }
    }

    /**
     * Called from onPause, so a CARD_ACTION argument is dropped once the screen pauses and is not
     * read again on return.
     */
    private fun clearArguments() {
        arguments?.remove("CARD_ACTION")
    }
    /**
     * Deletes the given cart lines and observes the result on the view lifecycle. On success, an
     * empty cart goes to the cart screen and otherwise callback runs. Every error is logged to
     * analytics with the delete URL, its cart id placeholder replaced by the current id.
     * UNAUTHORIZED asks for login, retries the same delete on success and goes home on close. Any
     * other error shows a toast and, unless checkForMalformedCartError returns true, a retry
     * dialog that repeats this call.
     */
    private fun deleteMultipleItems(cartProducts: List<CartProduct>, callback: () -> Unit = {}) {
        doOnNetworkConnected {
            cartViewModel.deleteLineItems(cartProducts = cartProducts).observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Loading -> showProgressDialog()
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        // The Success response is cast to FACartViewState, and only its product
                        // list is read.
                        if ((it.response as FACartViewState).cartProducts.isEmpty()) {
                            navigateToCart()
                        } else {
                            callback()
                        }
                    }
                    is ResponseState.Error -> {
                        with(it) {
                            shippingAnalyticsHelper.logShippingErrorAnalytics(
                                cartViewModel.catalystConfigData.deleteMultipleItems.replace(
                                    cartViewModel.cartIdIdentifier,
                                    cartViewModel.fetchCartId()),
                                errorType.toString(),
                                errorType.error.message,
                                httpErrorCode.toString(),
                                "checkout: payment",
                                CheckoutAnalyticsPageName.PAYMENT
                            )
                        }
                        if (it.errorType == ErrorType.UNAUTHORIZED)
                            loginAndContinue(loginSuccessCallback = { deleteMultipleItems(cartProducts, callback) }, loginClosedCallback = { navigateToHome() })
                        else {
                            dismissProgressDialog()
                            val error = it.errorType.error.message
                            showToast(R.string.unknown_error)
                            checkoutLoggerHelper.e("Delete Multiple Items Error : ", error)
                            if (!checkForMalformedCartError(it.errorBody)) {
                                showErrorWithRetry(
                                    context,
                                    retryCallBack = {
                                        deleteMultipleItems(cartProducts, callback)
                                    },
                                    cartId = coreUserProfileHelper.getCartId(),
                                    currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                                )
                            }
                        }
                    }
                    is ResponseState.Idle -> {
                    }
                }
            }
        }
    }


    /**
     * Checks in order. UNAUTHORIZED starts login, which opens the cart on success and home on
     * close. A disallowed-payment error body opens the redirect-to-cart dialog. A malformed cart
     * error ends here. Any other error shows a retry dialog: retry requests a capture intent again
     * for the same option, and close restarts the capture intent flow state.
     */
    internal fun handleCaptureIntentError(errorState: PaymentsResponseState.Error, paymentOption: SimplePaymentOption) {
        if (errorState.errorType == ErrorType.UNAUTHORIZED)
            loginAndContinue(loginSuccessCallback = { navigateToCart() }, loginClosedCallback = { navigateToHome() })
        else {
            if (paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(errorState.errorBody)) {
                showPaymentRedirectionToCartDialogAndes()
            } else if (!checkForMalformedCartError(errorState.errorBody))
                context?.let {
                    val stringId = R.string.error_update_payment_method
                    // isCMR is true only for PaymentOptionType.CMR_CREDIT_CARD; the returned codes
                    // choose the message below.
                    val pSPErrorCodes = checkForPSPErrorCodes(
                        errorBody = errorState.errorBody,
                        isCMR = (paymentOption.type == PaymentOptionType.CMR_CREDIT_CARD),
                        context = it
                    )
                    showErrorWithRetry(
                        it,
                        retryCallBack = {
                            paymentViewModel.createCaptureIntent(paymentOption)
                        },
                        message = if (pSPErrorCodes.message.isNotEmpty()) pSPErrorCodes.messageId else stringId,
                        closeButtonCallBack = {
                            paymentViewModel.restartCaptureIntentFlowState()
                        }
                    )
                }
        }
    }

    // The view model's states that onViewCreated collects, each handed to the collector written
    // for it.
    private suspend fun handlePseFormData(state: PaymentsResponseState<PseBanksList>) =
        PseBanksStateCollector(this).emit(state)

    /**
     * Every handler builds a new collector for each emitted state, so no collector keeps anything
     * between emissions; some also receive the view's lifecycle scope.
     */
    private suspend fun handleSaveCardResponseState(state: PaymentsResponseState<PaymentOptionType>) =
        SaveCardStateCollector(this, viewLifecycleOwner.lifecycleScope).emit(state)

    private suspend fun handleSelectPaymentOptionEvent(paymentOption: SimplePaymentOption) =
        SimplePaymentOptionCollector(this, viewLifecycleOwner.lifecycleScope).emit(paymentOption)

    private suspend fun handleOnCreate(state: PaymentsResponseState<GetPaymentOptionsSuccessData>) =
        PaymentOptionsResponseCollector(this).emit(state)

    private suspend fun handleRemoveCouponResponseState(state: PaymentsResponseState<Unit>) =
        CouponRemovedCollector(this).emit(state)

    private suspend fun handlePreProcessOrderResponse(state: PaymentsResponseState<PreProcessCreateOrderViewState>) =
        PreProcessCreateOrderCollector(this, viewLifecycleOwner.lifecycleScope).emit(state)

    private suspend fun handleCommitResponse(state: PaymentsResponseState<Unit>) =
        PaymentCommitErrorCollector(this).emit(state)

    private suspend fun handleApiReservationResponse(state: PaymentsResponseState<ReservationViewState>) =
        ReservationStateCollector(this).emit(state)

    private suspend fun handleAttachUserResponse(state: PaymentsResponseState<Unit>) =
        PaymentAttachErrorCollector(this).emit(state)

    private suspend fun handleRegisterUserResponseState(state: PaymentsResponseState<RegisterUserViewState>) =
        RegisterUserStateCollector(this, viewLifecycleOwner.lifecycleScope).emit(state)

    private suspend fun handlePuntosRevalidationRequired() =
        PuntosRevalidationCollector(this).emit(Unit)

    private suspend fun handleSaveGiftCardResponseState(state: PaymentsResponseState<Unit>) =
        PaymentErrorCollector(this).emit(state)

    private suspend fun handleGiftCardResponseState(state: PaymentsResponseState<Unit>) =
        PaymentNavigationCollector(this).emit(state)

    private suspend fun handleOpenCartFragmentEvent(event: Unit) =
        CartRedirectCollector(this).emit(event)

    private suspend fun handleUnauthorizedState() =
        CartHomeNavigationCollector(this).emit(Unit)

    private suspend fun handleOnResult(signal: Unit) =
        InvoiceSavedToastCollector(this).emit(signal)

    private suspend fun handleApplyCouponResp(state: ResponseState<CartViewState>) = CartResponseCollector(this).emit(state)
    private suspend fun handlePaymentInitiation(state: ResponseState<Unit>) = ResponseUnitCollector(this).emit(state)
    /**
     * The select-card, delete-card and both select-option states all go to
     * PaymentErrorRetryCollector.
     */
    private suspend fun handleSelectCardResponseState(state: PaymentsResponseState<Any>) = PaymentErrorRetryCollector(this).emit(state)
    private suspend fun handleDeleteCardResponseState(state: PaymentsResponseState<Any>) = PaymentErrorRetryCollector(this).emit(state)
    private suspend fun handleSelectPaymentOptionState(state: PaymentsResponseState<Any>) = PaymentErrorRetryCollector(this).emit(state)
    private suspend fun handleSelectYapePaymentOptionState(state: PaymentsResponseState<Any>) = PaymentErrorRetryCollector(this).emit(state)
    private suspend fun handleCaptureIntentList(state: PaymentsResponseState<Unit>) = PaymentErrorAlertCollector(this).emit(state)
    private suspend fun handleCancelPiResponseState(state: PaymentsResponseState<Any>) = ErrorProgressStateCollector(this).emit(state)
    /**
     * The set-payment-intent-method and JWT states both use ProgressStateCollector.
     */
    private suspend fun handleSetPaymentIntentMethodResponseState(state: PaymentsResponseState<Any>) = ProgressStateCollector(this).emit(state)
    private suspend fun handleCancelReservationResponseState(state: PaymentsResponseState<Any>) = PaymentProgressCollector(this).emit(state)
    private suspend fun handleJWTResponseState(state: PaymentsResponseState<Any>) = ProgressStateCollector(this).emit(state)

    /**
     * UNAUTHORIZED starts login, which opens the cart on success and home on close. Otherwise the
     * failure is logged. If the first error detail has code SAVED_CARD_ALREADY_EXISTS_ERROR, an
     * accept-only dialog is shown. Any other error shows a PSP or generic message unless
     * checkForMalformedCartError returns true. The callbacks of both dialogs do nothing.
     */
    internal fun handleSaveCardResponseStateError(error: PaymentsResponseState.Error) {
        if (error.errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(loginSuccessCallback = { navigateToCart() }, loginClosedCallback = { navigateToHome() })
        } else {
            checkoutLoggerHelper.e("Payment", "Save Card Failure")
            // Only the first detail is checked; an empty body gives null and takes the general
            // path.
            val firstErrorDetail = error.errorBody.firstOrNull()
            if (firstErrorDetail?.code == "SAVED_CARD_ALREADY_EXISTS_ERROR") {
                showErrorWithRetry(
                    context,
                    buttonClickCallback = { },
                    buttonText = getString(R.string.payment_accept),
                    message = R.string.error_card_already_added,
                    closeButtonCallBack = { }
                )
            } else {
                if (!checkForMalformedCartError(error.errorBody))
                    context?.let { context ->
                        val stringId = R.string.error_update_payment_method
                        // The cast of selectedPaymentOption.value throws for anything but a
                        // SimplePaymentOption; only the CMR_CREDIT_CARD type sets isCMR.
                        val pspErrorCode = checkForPSPErrorCodes(
                            errorBody = error.errorBody,
                            isCMR = (paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type == PaymentOptionType.CMR_CREDIT_CARD,
                            context = context
                        )
                        showErrorWithRetry(
                            context,
                            retryCallBack = { },
                            message = if (pspErrorCode.message.isNotEmpty()) pspErrorCode.messageId else stringId,
                            closeButtonCallBack = { }
                        )
                    }
            }
        }
    }

    /**
     * A logged-in user goes through the network check to the move. Otherwise login is requested
     * and, on success, this method runs again, so the login check repeats before the move.
     */
    internal fun moveToSaveLater(cartProducts: List<CartProduct>, callback: () -> Unit = {}) {
        if (isUserLoggedIn()) doOnNetworkConnected {
            observeMoveToSaveLater(cartProducts, callback)
        } else loginAndContinue(false, loginSuccessCallback = {
            moveToSaveLater(cartProducts, callback)
        })
    }

    /**
     * Returns true and starts login only for UNAUTHORIZED. Here both login success and close go to
     * the cart, while the other login paths in this class go home on close. Any other error type
     * returns false and does nothing else.
     */
    internal fun isUnauthorisedUser(errorType: ErrorType): Boolean {
        if (errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(loginSuccessCallback = { navigateToCart() }, loginClosedCallback = { navigateToCart() })
            return true
        }
        return false
    }

    /**
     * collectOrdersApi starts each time the view reaches RESUMED and is cancelled when the view
     * drops below it, so collection restarts on every resume.
     */
    private fun observeOrdersApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectOrdersApi()
            }
        }
    }

    private fun observeOrdersResumeApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
    }

    private fun observeSetCardAsFavourite() {
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.preferenceCardResponseState.collect { }
        }
    }
    private fun observeShowGuestUserBottomSheetForMalformedDataFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.showGuestUserBottomSheetForMalformedDataFlow.collect { }
        }
    }

    /**
     * Moves the products to save-for-later and handles the result; on an unauthorised
     * error the user is asked to log in and the move is retried.
     */
    private fun observeMoveToSaveLater(
        cartProducts: List<CartProduct>,
        callback: () -> Unit,
    ) {
        // Observed on the view lifecycle. Success goes to the cart when the cart's total product
        // quantity is zero; otherwise callback runs.
        cartViewModel.moveToSaveLater(cartProducts).observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> showProgressDialog()

                is ResponseState.Success -> {
                    dismissProgressDialog()
                    if (state.response.cartDetail.totalProductsQuantityCount == 0) {
                        navigateToCart()
                    } else {
                        callback()
                    }
                }

                is ResponseState.Error -> {
                    // Analytics is logged for every error, UNAUTHORIZED included, before the login
                    // check.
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
                    if (state.errorType == ErrorType.UNAUTHORIZED) {
                        loginAndContinue(
                            loginSuccessCallback = { moveToSaveLater(cartProducts, callback) },
                            loginClosedCallback = { navigateToHome() }
                        )
                    } else {
                        dismissProgressDialog()
                        // Its result is not used here: the toast and log follow whatever it
                        // returns, unlike in deleteMultipleItems.
                        checkForMalformedCartError(state.errorBody)
                        val message = state.errorType.error.message
                        showToast(R.string.unknown_error)
                        checkoutLoggerHelper.e("SaveForLater Error : ", message)
                    }
                }

                is ResponseState.Idle -> Unit
            }
        }
    }

    /**
     * Gates payment on the mandatory consents. If showMandatoryConsentsAsDisabled is true and the
     * consents are not satisfied, only the consent tooltip appears. If it is false and they are
     * not satisfied, the click is ignored with no message. With the consents satisfied,
     * onPaymentClick(false) runs in both cases.
     */
    fun onPagarButtonClick() {
        val booleanValue = paymentViewModel.areMandatoryConsentsSatisfied.value
        when (paymentViewModel.showMandatoryConsentsAsDisabled) {
            true -> {
                if (booleanValue.not()) {
                    paymentViewModel.showConsentTooltip()
                    return
                }
            }

            false -> if (booleanValue.not()) return
        }
        onPaymentClick(false)
    }

    /**
     * Builds the confirmation arguments from the activity intent's extras; with no extras, each
     * value is null. Reading headerMapCreateOrder here builds its span ids if they do not exist
     * yet. Called from onCreateView, before the view exists.
     */
    private fun navigateToOrderConfirmation() {
        val result = requireActivity().intent.extras
        val args = bundleOf(
            "orderId" to result?.getString("orderId"),
            "key_preferred_address" to result?.getString("key_preferred_address"),
            "ARG_HEADER_HASHMAP_CC" to headerMapCreateOrder,
            "orderResponse" to result?.getParcelable<Parcelable>("orderResponse")
        )
        findNavController().navigate(
            R.id.action_paymentLandingPageFragmentV2_to_paymentConfirmationFragment,
            args, null
        )
    }

    /**
     * Sets the activity result, 510 unless another value is given, and finishes the activity;
     * without an activity nothing happens.
     */
    fun navigateToShippingcallback(result: Int = 510) {
        activity?.apply {
            setResult(result)
            finish()
        }
    }



    /**
     * Sends two analytics events, then either pays at once or first asks for the user's document.
     * The document sheet appears only when the document validation flag is on, the view model
     * requires a DNI check and the user is logged in. On every path, isFromInstallmentsBottomSheet
     * goes unchanged to the view model's pay call.
     */
    fun onPaymentClick(isFromInstallmentsBottomSheet: Boolean) {
        // The total without points comes from the last TOTAL_CMR entry and the last TOTAL entry of
        // the order summary. findLast gives null when a type is missing, and that null is passed
        // on.
        val totalSummaryPriceWithoutCmrPoints = paymentViewModel.getTotalSummaryPrice(
            paymentViewModel.mutableStateOfOrderSummaryPrice.value.totalPrice.findLast {
                it.type == "TOTAL_CMR"
            },
            paymentViewModel.mutableStateOfOrderSummaryPrice.value.totalPrice.findLast { it.type == "TOTAL" },
            paymentViewModel.selectedPaymentOption.value.type
        )
        // Both events cast selectedPaymentOption.value to SimplePaymentOption and send its type
        // name; the cast throws for any other value.
        checkoutPaymentsAnalyticsHelper.sendAddPaymentsInfoToFirebase(
            (paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type.name,
            paymentViewModel.couponData.value.couponId, totalSummaryPriceWithoutCmrPoints,
            checkoutUtility.countrySpecificCurrencyCode,
            paymentViewModel.mutableListOfCartProducts.value
        )


        checkoutPaymentsAnalyticsHelper.sendClickEnPagarFirebase(
            (paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type.name,
            paymentViewModel.couponData.value.couponId, checkoutUtility.countrySpecificCurrencyCode
        )
        if (checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isDocumentValidationEnabled
            && paymentViewModel.isDNIVerifyRequired
            && coreUserProfileHelper.isLoggedInUser()
        ) {

            checkoutPaymentsAnalyticsHelper.trackDniInvalidEvent()

            // Prefilled with the profile's name, middle name and document number.
            val dniBottomSheet=DocumentValidationBottomSheet.newInstance(coreUserProfileHelper.name(),
                coreUserProfileHelper.middleName(),coreUserProfileHelper.userDocumentNumber()
            )
            // update the user's document number first, then continue with the payment whatever the result
            dniBottomSheet.onSuccess = { dni: String ->
                val response = paymentViewModel.updateUserDni(dni)
                response.observe(viewLifecycleOwner){result->
                    when(result){
                        is ResponseState.Loading->showProgressDialog()
                        is ResponseState.Error->{
                            dismissProgressDialog()
                            paymentViewModel.onPayButtonClickedFromPaymentOptionsListFragment(
                                isFromInstallmentsBottomSheet
                            )
                        }
                        is ResponseState.Success<*>->{
                            dismissProgressDialog()
                            paymentViewModel.onPayButtonClickedFromPaymentOptionsListFragment(
                                isFromInstallmentsBottomSheet
                            )
                        }
                        else->{}
                    }
                }
            }
            // The payment call on this path runs only from onSuccess. If the sheet never reports
            // success, no payment starts here.
            dniBottomSheet.show(childFragmentManager,"PaymentOptionsListFragmentV2")
        } else {
            paymentViewModel.onPayButtonClickedFromPaymentOptionsListFragment(isFromInstallmentsBottomSheet)
        }
    }

    /**
     * Opens the points range sheet with the current ranges. It cannot be cancelled, and after show
     * this fragment becomes both its selection listener and its accept listener. The cast throws
     * if the points state is not a CMRPuntosViewState.
     */
    internal fun openEditRangeBottomSheet() {
        val cmrPointsViewState = paymentViewModel.mutableCmrPuntosViewState.value as CMRPuntosViewState
        val bottomSheet = EditPointsRangeBottomSheetFragment.newInstance(cmrPointsViewState.rangePoints)
        bottomSheet.isCancelable = false
        bottomSheet.show(childFragmentManager,"PaymentOptionsListFragmentV2")
        bottomSheet.setPointsSelectedBottomSheetListener(this)
        bottomSheet.setAcceptClickListener(this)
    }

    /**
     * Opens the terms screen with the view model's legal text title; skipped when the fragment has
     * no context.
     */
    private fun openLegalTextForTnC() {
        context?.let {
            checkoutNavigatorHelper.openLegalTextForTnC(
                it, paymentViewModel.legalTextTitle
            )
        }
    }
    /** The consent's legal text (requested by openLink): saved and opened in the terms screen, or its first error message shown. */
    private fun showConsentLegalTextBottomSheet(state: ResponseState<CatalystConsentLegalTextViewState>) {
        when (state) {
            is ResponseState.Loading -> showProgressDialog()
            is ResponseState.Success -> {
                dismissProgressDialog()
                // The legal text state is cleared on both Success and Error, before the result is
                // used.
                paymentViewModel.clearConsentLegalTextLiveData()
                // saveLegalText receives the text with the legal_text key; its first callback
                // opens the terms screen, and the second does nothing.
                saveLegalText(context, "legal_text", state.response.legalText, { openLegalTextForTnC() }, { })
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                paymentViewModel.clearConsentLegalTextLiveData()
                // Example: an error body whose first entry has a message shows that message; an
                // empty body shows the error type's name.
                Toast.makeText(requireContext(), state.errorBody.firstOrNull()?.message ?: state.errorType.name, Toast.LENGTH_LONG).show()
            }
            is ResponseState.Idle -> {}
        }
    }

    /**
     * Asks for the consent legal text of templateId at the base URL joined with the configured
     * path. onViewCreated passes every consentLegalTextLiveData value to
     * showConsentLegalTextBottomSheet.
     */
    fun openLink(templateId: String) {
        paymentViewModel.getConsentLegalText(
            templateId = templateId,
            consentLegalTextUrl = viewModel.catalystBaseUrl + viewModel.catalystConfigData.consentLegalText,
        )
    }


    /**
     * Logs the points validation event every time, but goes to the bank validation screen only
     * when the points state has a non-empty validation URL, passed as validationUrl. The cast
     * throws if the state is not a CMRPuntosViewState.
     */
    private fun openPuntosValidationFragment() {
        checkoutPaymentsAnalyticsHelper.trackCMRPointsValidation()
            val cmrPointsViewState = paymentViewModel.mutableCmrPuntosViewState.value as CMRPuntosViewState
            if (cmrPointsViewState.validationUrl.isNotEmpty()) {
                navController.navigate(
                    R.id.action_paymentLandingPageFragmentV2_to_puntosBankValidationFragmentV2,
                    bundleOf("validationUrl" to cmrPointsViewState.validationUrl),
                    null
                )
            }
    }


    /**
     * Returns the invoice state to display. The invoice is hidden only for the tenant checked
     * below, and only when a discount of type EMPLOYEE exists; an invoice with a non-empty RUT
     * number is then also deleted through deleteFacturaData. Example: that tenant with discounts
     * [EMPLOYEE] and a filled RUT gives a deletion plus hideInvoice = true. A null or empty RUT
     * gives only hideInvoice = true. Any other tenant gets the input back unchanged.
     */
    fun setInvoiceUiState(
        invoiceUiState: InvoiceUiState,
        checkoutSummaryDetails: CheckoutSummary
    ): InvoiceUiState {

        // check for sodimac employee discount
        if (ConfigManager.tenantId == Tenants.SODIMAC) {
            val discounts = checkoutSummaryDetails.discountData.discounts
            if (discounts.any {
                    it.type == "EMPLOYEE"
                }
            ) {
                // to handle any scenario where user already filled the factura form and then employee discount is applied
                invoiceUiState.paymentInvoice?.let {
                    if (it.rutNumber?.isNotEmpty() == true) {
                        deleteFacturaData()
                    }
                }
                return invoiceUiState.copy(
                    hideInvoice = true
                )
            }

        }
        return invoiceUiState
    }


    /**
     * CHECKOUT_CART_PURGED stores an empty cart id in shared preferences. CHECKOUT_CART_RECREATED
     * with a non-empty cartId saves that id through the view model. Any other code changes
     * nothing. Every code then shows the same system error dialog; its button and close both go to
     * the cart, and it reads the cart id after the save above.
     */
    fun showCartErrorDialog(errorCode: String, cartId: String) {
        if (errorCode == "CHECKOUT_CART_PURGED")
            checkoutSharedPrefsHelper.saveCartId("")
        else if(errorCode == "CHECKOUT_CART_RECREATED" && cartId.isNotEmpty())
            paymentViewModel.saveCartId(cartId)

        context?.let {
            showErrorWithRetry(
                context = it,
                buttonClickCallback = { navigateToCart() },
                buttonText = catalystTitleConfig.backToCart
                    ?: getString(R.string.payment_moving_to_cart_button_text),
                title = R.string.payment_moving_to_cart_title,
                message = R.string.system_error_message,
                closeButtonCallBack = { navigateToCart() },
                cartId = coreUserProfileHelper.getCartId(),
                currentDateAndTime = checkoutUtility.getCurrentDateAndTime(
                    "MMMM dd, yyyy HH:mm:ss"
                )
            )
        }
    }

    /**
     * Replaces cartLockPopupDialog with a parallel-order error popup whose only button dismisses
     * it; the cart id is shown with the buttons.
     */
    fun showCartLockPopup() {
        cartLockPopupDialog = CartPopupDialog(requireContext(), R.string.error_we_are_sorry).apply {
            setDescription(
                getString(R.string.error_parellel_order_request)
            )
            setIconRes(R.drawable.ic_yellow_alert)
        }
        cartLockPopupDialog.addButtons(
            isToShowCartId = true, buttonList = mutableListOf(
                Pair(getString(R.string.payment_accept), View.OnClickListener {
                    cartLockPopupDialog.dismiss()
                }))
        )
        cartLockPopupDialog.show()


    }

    /**
     * Builds the text first. Then, only when a context exists, shows it in cartLockPopupDialog
     * with a change-card button and a keep-card button. Close and cancel only dismiss.
     */
    fun showInsufficientCardPopup(errorCode: String) {

        var title = R.string.error_we_are_sorry
        var description = ""

        // Only the insufficient-funds code changes the title. CMR credit and Banco Welderel debit
        // share the CMR message, and every other error code gets the bank-rules message under the
        // generic title.
        if (errorCode == "PAYMENTS_PSP_INSUFFICIENT_FUNDS") {
            title = R.string.error_payments_psp_insufficient_funds_title
            when (paymentViewModel.selectedPaymentOption.value.type) {
                PaymentOptionType.CMR_CREDIT_CARD -> description =
                    resources.getString(R.string.error_payments_psp_insufficient_funds_cmr)
                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> description =
                    resources.getString(R.string.error_payments_psp_insufficient_funds_cmr)
                else -> description =
                    resources.getString(R.string.error_payments_psp_insufficient_funds_non_cmr)
            }
        } else {
            description =
                resources.getString(R.string.error_payments_psp_insufficient_bank_rules_blocked)
        }



        context?.let { context ->
            val message = description
            cartLockPopupDialog = CartPopupDialog(
                context,
                title,
                coreUserProfileHelper.getCartId(),
                checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
            ).apply {
                setDescription(message)
                setIconRes(R.drawable.ic_yellow_alert)
            }
            // Change card dismisses, stores ADD_PAYMENT_OPTION as the selected option in the
            // arguments and opens the add-card sheet, passing back the positional info already in
            // the arguments; keep card only dismisses.
            val buttons = mutableListOf(
                Pair(getString(R.string.change_card_insufficient), View.OnClickListener {
                    cartLockPopupDialog.dismiss()
                    updateSelectedPaymentOption(ADD_PAYMENT_OPTION_STRING)
                    addPaymentOptionForInsufficientFundsCase(
                        arguments?.getString(
                            POSITIONAL_INFO_STRING
                        )
                    )
                }),
                Pair(getString(R.string.keep_card_psp), View.OnClickListener {
                    cartLockPopupDialog.dismiss()
                }))
            cartLockPopupDialog.setCloseClickListener {
                cartLockPopupDialog.dismiss()
            }
            cartLockPopupDialog.setOnCancelListener {
                cartLockPopupDialog.dismiss()
            }
            cartLockPopupDialog.addButtons(true, buttons)
            cartLockPopupDialog.show()
        }
    }

    /** Keeps the option the user moves to after an insufficient-funds error in the arguments. */
    private fun updateSelectedPaymentOption(option: String) {
        arguments?.putString(SELECTED_PAYMENT_OPTION_STRING, option)
    }

    /** Opens the add-card sheet for the selected option so another card can be added. */
    private fun addPaymentOptionForInsufficientFundsCase(positionalInfo: String?) {
        // The positional info is written back to the arguments. With no arguments nothing is
        // stored, but the add-card sheet still opens for the selected option.
        arguments?.putString(POSITIONAL_INFO_STRING, positionalInfo)
        paymentViewModel.setShowAddCardBottomSheet(true, paymentViewModel.selectedPaymentOption.value)
    }

    private fun showInsufficientCardPopupNegative(v: PaymentOptionsListFragmentV2, view: View) {
        v.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
        v.cartLockPopupDialog.dismiss()
    }

    private fun showInsufficientCardPopupPositive(v: PaymentOptionsListFragmentV2, view: View) {
        v.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
        v.cartLockPopupDialog.dismiss()
    }

    private fun showInsufficientCardPopupCancel(v: PaymentOptionsListFragmentV2) {
        v.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
    }

    private fun showInsufficientCardPopupDismiss(v: PaymentOptionsListFragmentV2, di: DialogInterface) {
        v.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
    }

    /**
     * Try again opens the points bank validation. Going back to payment methods runs the empty
     * handler below, and no close callback is given.
     */
    fun showPuntosRevalidationRequiredAlertDialog() {
        val context = context

        context?.let {
            showPuntosRevalidationRequiredDialog(
                context = it,
                tryAgainCallback = { openPuntosValidationFragment() },
                backToPaymentMethodCallback = ::showPuntosRevalidationRequiredAlertDialogIgnore,
                closeButtonCallBack = null,
                cartId = coreUserProfileHelper.getCartId(),
                currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
            )
        }
    }

    // Nothing to do when the revalidation alert is cancelled.
    private fun showPuntosRevalidationRequiredAlertDialogIgnore() {
    }

    /**
     * Asks before removing the coupon. The delete button dismisses the dialog and calls only
     * removeCoupon, with no option refetch, unlike callDeleteCouponApi. The message comes from
     * config, else from the resource text.
     */
    fun showRemoveCouponConfirmationDialog() {
        val context = context

        context?.let { context ->
            CartPopupDialog(context, R.string.delete_coupon).also { dialog ->
                dialog.setDescription(catalystTitleConfig.deleteCoupon ?: getString(R.string.delete_coupon_message))
                dialog.setIconRes(R.drawable.ic_info_yellow)
                dialog.addButtons(
                    true,
                    getString(R.string.delete) to View.OnClickListener { view ->
                        dismissRemoveCouponAndRemove(dialog, this@PaymentOptionsListFragmentV2, view)
                    }
                )
                dialog.show()
            }
        }
    }

    private fun dismissRemoveCouponAndRemove(dialog: CartPopupDialog, v: PaymentOptionsListFragmentV2, view: View) {
        dialog.dismiss()
        v.paymentViewModel.removeCoupon()
    }

    /**
     * The branches are checked in order and the first match wins: inventory shortage, then
     * capacity shortage, then any general shipping error or non-empty shippingErrorCode, else the
     * payment failure fallback. Example: alerts with both Capacity Shortage and Inventory Shortage
     * codes show the inventory dialog. No alerts with shippingErrorCode X takes the third branch.
     */
    internal fun showReservationAlertPopup(
        alerts: List<Alert> = listOf(),
        reservedDeliveryGroupList: List<ReservedDeliveryGroup>? = listOf(),
        showNormalReservationDialog: Boolean = false,
        shippingErrorCode: String? = null
    ) {
        when {
            alerts.any { it.alertCode == "Inventory Shortage" } || shippingErrorCode == "Inventory Shortage" -> {
                showInventoryShortageTotal(alerts)
            }

            alerts.any { it.alertCode == "Capacity Shortage" } || shippingErrorCode == "Capacity Shortage" -> {
                showCapacityShortage(reservedDeliveryGroupList, showNormalReservationDialog)
            }

            PaymentUtil.hasGeneralShippingError(alerts) || shippingErrorCode.orEmpty().isNotEmpty() -> {
                // The config entry is looked up by the first alert's code, then by
                // shippingErrorCode. A missing entry or empty message uses the resource text, and
                // a missing button text uses the return-to-shipping label.
                val reservationErrors = checkoutFirebaseHelper.applyCouponErrorConfig().reservationErrors
                val apiErrorItem =
                    reservationErrors?.find { it?.backendErrorCode == alerts.firstOrNull()?.alertCode }
                        ?: reservationErrors?.find { it?.backendErrorCode == shippingErrorCode }
                val bodyMessage = if (apiErrorItem?.alertMessage.isNullOrEmpty()) {
                    getString(R.string.reservation_shipping_error)
                } else {
                    apiErrorItem?.alertMessage.orEmpty()
                }

                context?.let { it ->
                    it.showCompleteOutOfStockForPaymentreservation(
                        headerMessage = R.string.error_we_are_sorry,
                        bodyMessage = bodyMessage,
                        btnName = apiErrorItem?.buttonText ?: getString(R.string.return_to_shipping_page),
                        showIco = true,
                        clickListener = ::navigateToCartFromAlert,
                        cartId = coreUserProfileHelper.getCartId(), sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                    )
                }
            }

            else -> {
                // Fallback for any case not matched above. The same card check picks the Banco
                // Welderel failure text, and an unset message gives an empty body.
                val isGiftCardOrDebitCard = paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.GIFT_CARD || paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD
                context?.let {
                    it.showCompleteOutOfStockForPaymentreservation(
                        headerMessage = if (isGiftCardOrDebitCard) R.string.problem_with_purchase else R.string.something_not_right,
                        bodyMessage = if (isGiftCardOrDebitCard) {
                            catalystTitleConfig.paymentSystematicFailureMessageBancoWelderel.orEmpty()
                        } else {
                            catalystTitleConfig.paymentSystematicFailureMessage.orEmpty()
                        },
                        btnName = getString(R.string.try_again_payment),
                        showIco = true,
                        clickListener = ::navigateToCartFromAlert,
                        cartId = coreUserProfileHelper.getCartId(),
                        sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                    )
                }
            }
        }
    }

    /**
     * The body text is read from config by payment type, with gift card and debit card sharing one
     * key, and falls back to the resource string when null or empty. showNormalReservationDialog
     * true gives a plain dialog with a change-date button. False gives a dialog that back and
     * outside touches cannot cancel, listing the delivery groups with a capacity error. Close and
     * change-date both dismiss and go to the cart.
     */
    private fun showCapacityShortage(
        reservedDeliveryGroupList: List<ReservedDeliveryGroup>?,
        showNormalReservationDialog: Boolean
    ) {
        val bodyMessage = (if (paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.GIFT_CARD || paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD) {
            catalystTitleConfig.paymentCapacityShortageMessageBancoWelderel
        } else {
            catalystTitleConfig.paymentCapacityShortageMessage
        }).takeIf { !it.isNullOrEmpty() } ?: getString(R.string.reservation_capacity_shortage_error)
        if (showNormalReservationDialog) {
            context?.let { context ->
                context.showCompleteOutOfStockForPaymentreservation(
                    headerMessage = R.string.problem_with_purchase,
                    bodyMessage = bodyMessage,
                    btnName = getString(R.string.change_date),
                    showIco = true,
                    clickListener = ::navigateToCartFromAlert,
                    cartId = coreUserProfileHelper.getCartId(), sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
            }
        } else {
            context?.let { it ->
                ReservationAlertPopUpDialog(
                    context = it,
                    title = R.string.choose_another_delivery_date
                ).also { dialog ->
                    dialog.setDescription(bodyMessage, false)
                    dialog.setIconRes(R.drawable.ic_yellow_alert)
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCloseClickListener {
                        dialog.dismiss()
                        navigateToCartFromAlert()
                    }
                    // The plural title is used when more than one group has a capacity error. The
                    // same list is built again below and cast to ArrayList, and the cast throws
                    // for any other list type.
                    dialog.setProductAvailableTitle(paymentViewModel.getReservedDeliveryGroupListCapacityError(reservedDeliveryGroupList.orEmpty()).size > 1)
                    dialog.setRecyclerView(
                        paymentViewModel.getReservedDeliveryGroupListCapacityError(reservedDeliveryGroupList.orEmpty()) as ArrayList<ReservedDeliveryGroup>,
                        ReservationAlertProductDeliveryDetailAdapter(paymentViewModel, checkoutUtility)
                    )
                    dialog.addButtons(
                        getString(R.string.change_date) to View.OnClickListener {
                            dialog.dismiss()
                            navigateToCartFromAlert()
                        }
                    )
                    dialog.show()
                }
            }
        }
    }

    /**
     * Compares the number of inventory-shortage alerts with the number of cart products. Equal
     * counts mean every product is out: the dialog body is the config message, with the resource
     * text used only when that value is null. Otherwise the partial dialog lists the products
     * without stock and offers to delete them.
     */
    private fun showInventoryShortageTotal(alerts: List<Alert>) {
        if (alerts.count { it.alertCode == "Inventory Shortage" } == paymentViewModel.mutableListOfCartProducts.value.size) {
            context?.let {
                it.showCompleteOutOfStockForPaymentreservation(
                    headerMessage = R.string.error_we_are_sorry,
                    bodyMessage = catalystTitleConfig.paymentInventoryShortageMessage ?: getString(R.string.reservation_inventory_shortage_total_error),
                    btnName = getString(R.string.btn_continue_purchase),
                    showIco = true,
                    clickListener = ::navigateToCartFromAlert,
                    cartId = coreUserProfileHelper.getCartId(),
                    sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
            }
        } else {
            // Gift card and debit card payments use the Banco Welderel text. A null or empty
            // config value falls back to the resource string.
            val bodyMessage = (if (paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.GIFT_CARD || paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD) {
                catalystTitleConfig.bancoWelderelInventoryPartialErrorMessage
            } else {
                catalystTitleConfig.paymentInventoryPartialErrorMessage
            }).takeIf { !it.isNullOrEmpty() } ?: getString(R.string.reservation_inventory_shortage_partial_error)
            // Example: 2 shortage alerts in a 5-product cart fill the formatter with 2 and 5,
            // followed by a space and the body text.
            val header = String.format(
                getString(R.string.partial_products_not_available_description_formatter_payment),
                alerts.count { it.alertCode == "Inventory Shortage" },
                paymentViewModel.mutableListOfCartProducts.value.size
            ) + " " + bodyMessage
            // Deleting removes exactly these products through deleteMultipleItems, which goes to
            // the cart if that empties it.
            val productsWithoutStockList = paymentViewModel.getProductsFromAlert(alerts.filter { it.alertCode == "Inventory Shortage" })
            context?.let {
                it.showPartialOutOfStockForPaymentReservation(
                    headerMessage = R.string.error_we_are_sorry,
                    products = productsWithoutStockList,
                    bodyMessage = header,
                    removeItemFunction = {
                        deleteMultipleItems(productsWithoutStockList)
                    },
                    clickListener = ::navigateToCartFromAlert,
                    catalystTitleConfig = catalystTitleConfig,
                    cartId = coreUserProfileHelper.getCartId(),
                    sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"),
                    true
                )
            }
        }
    }

    /**
     * Wraps navigateToCart so the alert helpers can take a function reference with no arguments.
     */
    private fun navigateToCartFromAlert() {
        navigateToCart()
    }
    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withType(7)
            .withTitle(R.string.choose_payment_option)
            .build()
    }

    override fun getLayoutId(): Int = R.layout.fragment_payment_options_cc_v2

    override fun getBindingVariable(): Int = BR.paymentViewModel

    /**
     * From one-page checkout, the activity gets result -2 and finishes. Separately, when the
     * current destination is the payment landing page, the activity finishes. Both checks run, and
     * back is always reported as handled.
     */
    override fun onBackPressed(): Boolean {
        val intent = requireActivity().intent
        if (intent != null && intent.getBooleanExtra(
                "isFromOnePageCheckout",
                false
            )
        ) {
            requireActivity().apply {
                setResult(-2)
                finish()
            }
        }
        findNavController().currentDestination?.id?.let { id ->
            if (id == R.id.paymentLandingPageFragmentV2) {
                activity?.finish()
            }
        }
        return true
    }

    /**
     * Marks the points as changed and stores the accepted range in the shared view model.
     */
    override fun onAccept(cmrRangePoint: CmrRangePoint) {
        paymentViewModel.apply {
            isPuntosPointsChanged.value = true
            selectedRangePointsData.value = cmrRangePoint
        }
    }

    /**
     * When the activity intent asks for order confirmation, navigation starts before the view is
     * inflated; onViewCreated reads the same extra and skips setup.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (requireActivity().intent.getBooleanExtra(
                "showOrderConfirmation", false
            )
        ) {
            navigateToOrderConfirmation()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The callback is null when setup was skipped; disabling and removing it stops the dispatcher
     * from calling into a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback?.isEnabled = false
        onBackPressedCallback?.remove()
    }

    override fun onPause() {
        super.onPause()
        clearArguments()
    }

    override fun getViewModel(): PaymentViewModel = paymentViewModel

    /**
     * Sets resize input mode before the base setup, records the page in the session data, and then
     * builds the screen unless order confirmation is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        super.onViewCreated(view, savedInstanceState)

        val checkoutSessionData =
            checkoutSessionDataRepository.getCheckoutSessionData()
        // previousPage changes only when the current page is not already PAYMENT. Example:
        // arriving from page P gives previous P and current PAYMENT; running again keeps P instead
        // of overwriting it with PAYMENT.
        checkoutSessionDataRepository.updateCheckoutSessionData(
            checkoutSessionData.copy(
                previousPage = if (checkoutSessionData.currentPage == CheckoutAnalyticsPageName.PAYMENT) {
                    checkoutSessionData.previousPage
                } else {
                    checkoutSessionData.currentPage
                },
                currentPage = CheckoutAnalyticsPageName.PAYMENT
            ),
        )
        // Skip the whole screen setup (compose content, collectors, initial load)
        // while the order confirmation is being shown.
        val isRestoringOrderState = requireActivity().intent.getBooleanExtra(
            "showOrderConfirmation", false
        )
        if (!isRestoringOrderState) {
            viewDataBinding?.fragment?.apply {
                // The old composition is disposed before new content is set, so the view holds one
                // screen tree.
                disposeComposition()
                setContent {
                    PaymentOptionsScreenUI(
                        window = requireActivity().window,
                        fragmentViewModel = viewModel,
                        navController = navController
                    )
                }
            }

            observeShowGuestUserBottomSheetForMalformedDataFlow()

            // Every collector below runs in its own coroutine of the view's lifecycle scope, so it
            // keeps running while the view is paused and stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.openCartFragmentEventHandler.eventFlow.collect {
                    handleOpenCartFragmentEvent(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Null values are skipped, as they are for paymentOptionsV2ResponseData below.
                viewModel.loadPseFormData.collect { pseFormData ->
                    pseFormData?.let { handlePseFormData(it) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.saveGiftCardResponseState.collect { saveGiftCardResponseState ->
                    handleSaveGiftCardResponseState(saveGiftCardResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.saveCardResponseState.collect { result ->
                    handleSaveCardResponseState(result)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectPaymentOptionEvent.collect {
                    handleSelectPaymentOptionEvent(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Unauthorized signals from the invoice sheet start login; success opens the cart,
                // and close opens home.
                viewModel.unauthorizedEventErrorHandlerFromInvoiceBottomSheet.flow.collect {
                    handleUnauthorizedState()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.savedInvoiceHandler.flow.collect {
                    handleOnResult(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.openActivateCardBottomSheetEventHandler.eventFlow.collect {
                    // The debit card option maps to the debit activation type; any other type, or
                    // a null event, maps to CMR.
                    val type = if (it?.type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD) ActivateCardType.WELDEREL_DEBIT else ActivateCardType.CMR
                    // Tagged with this fragment's class name.
                    ActivateCardStepsBottomSheet.newInstance(type).show(childFragmentManager, javaClass.simpleName)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addCouponEventHandler.flow.collect {
                    handleApplyCouponResp(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.continuePuntosFlow.collect {
                    handlePaymentInitiation(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.paymentOptionsV2ResponseData.collect { response ->
                    response?.let { handleOnCreate(it) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectCardResponseState.collect { handleSelectCardResponseState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.deleteCardResponseState.collect { deleteCardResponseState ->
                    handleDeleteCardResponseState(deleteCardResponseState)
                }
            }

            observeOrdersApi()
            observeOrdersResumeApi()

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.deleteCardSignal.collect {
                    DeleteCardCollector(this@PaymentOptionsListFragmentV2).emit(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.pspCaptureIntentResponse.collect {
                    handleCaptureIntentList(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectPaymentOptionState.collect { handleSelectPaymentOptionState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectYapePaymentOptionState.collect { handleSelectYapePaymentOptionState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.removeCouponResponseState.collect { removeCouponResponseState ->
                    handleRemoveCouponResponseState(removeCouponResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.preProcessOrderResponseState.collect { preProcessOrderResponseState ->
                    handlePreProcessOrderResponse(preProcessOrderResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.commitResponseState.collect { commitResponseState ->
                    handleCommitResponse(commitResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.cancelPiResponseState.collect { handleCancelPiResponseState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.reservationResponseState.collect { reservationResponseState ->
                    handleApiReservationResponse(reservationResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.setPaymentIntentMethodResponseState.collect { setPaymentIntentMethodResponseState ->
                    handleSetPaymentIntentMethodResponseState(setPaymentIntentMethodResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.attachUserResponseState.collect { attachUserResponseState ->
                    handleAttachUserResponse(attachUserResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.registerUserResponseState.collect { registerUserResponseState ->
                    handleRegisterUserResponseState(registerUserResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.cancelReservationResponseState.collect { cancelReservationResponseState ->
                    handleCancelReservationResponseState(cancelReservationResponseState)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.jwtResponseState.collect { jwtResponseState ->
                    handleJWTResponseState(jwtResponseState)
                }
            }

            // close keyboard on frag load
            hideKeyboard()

            // Enabled when created. Back goes to PaymentActivity.onSupportNavigateUp, and the cast
            // throws if another activity hosts this fragment.
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (requireActivity() as PaymentActivity).onSupportNavigateUp()
                }
            }
            // Kept in onBackPressedCallback so onDestroyView can remove it.
            requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback!!)

            this.navController = NavHostFragment.findNavController(this)

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.continuePaymentGiftCardResponseState.collect {
                    handleGiftCardResponseState(it)
                }
            }

            // set Legal text embedded Bottom sheet consent callback
            viewModel.clearConsentLegalTextLiveData()
            viewModel.consentLegalTextLiveData.observe(viewLifecycleOwner) {
                // Open the BottomSheet
                showConsentLegalTextBottomSheet(it)
            }

            // Validating the CMR points option opens its bank validation screen.
            paymentViewModel.mutableLiveDataOtherPaymentOptionsSelectedData.observe(viewLifecycleOwner) {
                if (it.paymentOption == OtherPaymentOptions.CMR_PUNTOS && it.shouldNavigate) {
                    // Handled once: a view created later gets the value back without the request.
                    paymentViewModel.mutableLiveDataOtherPaymentOptionsSelectedData.value =
                        it.copy(shouldNavigate = false)
                    openPuntosValidationFragment()
                }
            }

            collectPagoDateChangeState()

            // Observe SetCardAsFavourite state
            observeSetCardAsFavourite()

            viewLifecycleOwner.lifecycleScope.launch {
                // Each signal runs callSaveForLaterApi on the first incompatible delivery group.
                paymentViewModel.callSaveForLaterForCartApi.flow.collect { callSaveForLaterApi() }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.showPuntosRevalidationDialogSignal.flow.collect {
                    handlePuntosRevalidationRequired()
                }
            }

            // Load the payment options while no payment intent exists yet.
            if (viewModel.paymentIntentId.isEmpty()) {
                // When the activity or an extra is missing, the flags default to false and the
                // card id to empty. Three extras are then removed so a later view creation does
                // not repeat them; openCmrBottomSheet stays in the intent.
                viewModel.getPaymentOptionsV2(activity?.intent?.getBooleanExtra("WAS_DATE_CHANGE_REQUIRED_FROM_PAYMENTS", false).orFalse(), activity?.intent?.getBooleanExtra("openCmrBottomSheet", false).orFalse(), activity?.intent?.getBooleanExtra("selectADifferentCardInPayments", false).orFalse(), activity?.intent?.getStringExtra("onePageSelectedCardId").orEmpty())
                activity?.intent?.removeExtra("WAS_DATE_CHANGE_REQUIRED_FROM_PAYMENTS")
                activity?.intent?.removeExtra("selectADifferentCardInPayments")
                activity?.intent?.removeExtra("onePageSelectedCardId")
            }

            // Refresh data after returning from puntos bank validation
            if (arguments?.getBoolean("IS_FROM_PUNTOS_BANK_VALIDATION", false) == true) {
                // The flag is removed before reloading, so a later view creation does not reload
                // again.
                arguments?.remove("IS_FROM_PUNTOS_BANK_VALIDATION")
                viewModel.reloadDataAfterPuntosBankValidation()
            }
        }
    }

    /** The screen's Compose tree in this view: the payment options content (OnViewCreatedLambda) over the fragment's view model and navigation. */
    @Composable
    private fun androidx.compose.ui.platform.ComposeView.PaymentOptionsScreenUI(window: android.view.Window, fragmentViewModel: PaymentViewModel, navController: NavController) =
        OnViewCreatedLambda(this@PaymentOptionsListFragmentV2, this)()

    /**
     * Does nothing, so a range counts only when onAccept receives it.
     */
    override fun onPointSelected(cmrRangePoint: CmrRangePoint) {
    }

}

/**
 * Stored as the selected option when the user picks change card in the insufficient-funds popup.
 */
private const val ADD_PAYMENT_OPTION_STRING = "ADD_PAYMENT_OPTION"
private const val SELECTED_PAYMENT_OPTION_STRING = "SELECTED_PAYMENT_OPTION"
/**
 * Argument key for the positional info that the insufficient-funds change-card path reads and
 * writes back.
 */
private const val POSITIONAL_INFO_STRING = "POSITIONAL_INFO"
