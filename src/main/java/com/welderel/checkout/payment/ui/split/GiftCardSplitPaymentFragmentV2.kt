/*
 * Sets a single-item Compose list into the binding's container and, on the view lifecycle, starts
 * four collectors on the shared payment view model. Save-card errors go through a fixed chain:
 * login, a jump to the cart, a duplicate-card dialog, malformed-cart handling, then a PSP-specific
 * or generic message. showReservationAlertPopup picks exactly one reservation dialog, and its
 * buttons lead to the cart, the shipping step (via navigateToShippingcallback) or a retry of the
 * last view model event. The login helpers and dialogs need an attached context, so these paths
 * run only while the fragment is attached.
 */
package com.welderel.checkout.payment.ui.split

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.checkout.theme.Store2
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.util.showCompleteOutOfStockForPaymentreservation
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentSplitPaymentV2Binding
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ErrorType
import core.mobile.shipping.model.ReservedDeliveryGroup
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Gift card split payment screen: the gift card covers part of the order and the user picks the
 * payment option for the rest. It shares the activity-scoped payment view model with the payment
 * options screen, and the collectors of this package turn that view model's order, resume and
 * reservation states into dialogs and navigation on this fragment.
 */
class GiftCardSplitPaymentFragmentV2 :
    BaseMvvmFragmentCC<FragmentSplitPaymentV2Binding, PaymentViewModel>() {

    @Inject
    lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var store: Store2

    /**
     * The same instance is returned by getViewModel, so the base class and this fragment work on
     * one view model object.
     */
    internal val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }

    /**
     * Ends the host activity with result 510 (back to shipping) and returns the activity, which is
     * null once the fragment is detached.
     */
    val navigateToShippingcallback: () -> FragmentActivity? = {
        activity?.setResult(510)
        activity?.finish()
        activity
    }

    override fun getLayoutId(): Int = R.layout.fragment_split_payment_v2

    /**
     * BR.paymentViewModel is the layout's data-binding variable that receives the view model from
     * getViewModel.
     */
    override fun getBindingVariable(): Int = BR.paymentViewModel

    override fun getViewModel(): PaymentViewModel = paymentViewModel

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withTitle(R.string.choose_payment_option)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any progress dialog still on screen is dismissed after the base class finishes its own
        // teardown.
        dismissProgressDialog()
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, no content is set, but the collectors below are still started.
        viewDataBinding?.fragment?.setContent {
            val lazyListState = rememberLazyListState()
            // The requester and the tooltip flag are remembered across recompositions so that
            // collectScrollToConsents keeps working on the same objects.
            val consentsBringRequester = remember { BringIntoViewRequester() }
            val showTooltip = remember { mutableStateOf(false) }
            LazyColumn(state = lazyListState) {
                item(content = ComposableSingletonsGiftCardSplitPaymentFragmentV2.lambda1)
            }
            // A Unit key runs this effect once per entry into composition; it is cancelled when
            // the content leaves composition.
            LaunchedEffect(Unit) {
                collectScrollToConsents(lazyListState, consentsBringRequester, showTooltip)
            }
        }
        // Each collector gets its own coroutine because collect suspends until its flow ends; in a
        // single coroutine, the later collectors would never start. All four are cancelled when
        // the view (not the fragment) is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeOrderResponseState()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectOrdersResumeResponse(this@GiftCardSplitPaymentFragmentV2)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.reservationResponseState.collect(PaymentResponseCollector<Unit>(this@GiftCardSplitPaymentFragmentV2))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.saveCardResponseState.collect {
                // Only errors are handled here; success, loading and idle save-card states are
                // ignored.
                if (it is PaymentsResponseState.Error) {
                    handleSaveCardResponseStateError(it)
                }
            }
        }
    }

    /**
     * Returns true when login was started; a finished or a closed login both go to the cart.
     */
    internal fun isUnauthorisedUser(errorType: ErrorType): Boolean {
        // A true result tells the caller the error is consumed; whether login succeeds or is
        // closed, the flow lands on the cart.
        return if (errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(
                loginSuccessCallback = { navigateToCart() },
                loginClosedCallback = { navigateToCart() }
            )
            true
        } else {
            false
        }
    }

    internal fun handleSaveCardResponseStateError(state: PaymentsResponseState.Error) {
        // Unlike isUnauthorisedUser, closing the login here goes home rather than to the cart.
        if (state.errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(
                loginSuccessCallback = { navigateToCart() },
                loginClosedCallback = { navigateToHome() }
            )
            return
        }
        // Only the first entry of the error body is checked. A 404 with RESOURCE_NOT_EXISTS goes
        // to the cart without logging a failure.
        if (state.httpCode == HttpURLConnection.HTTP_NOT_FOUND &&
            state.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS"
        ) {
            navigateToCart()
            return
        }
        // Every case that reaches this point is logged as a save-card failure before any dialog is
        // shown.
        checkoutLoggerHelper.e("Payment", "Save Card Failure")
        if (state.errorBody.firstOrNull()?.code == "SAVED_CARD_ALREADY_EXISTS_ERROR") {
            // The retry action is empty, so the button only closes the dialog.
            showErrorWithRetry(
                requireContext(),
                { },
                getString(R.string.payment_accept),
                message = R.string.error_card_already_added
            )
            return
        }
        // A true result means the malformed-cart case was handled elsewhere, and no further dialog
        // is shown.
        if (checkForMalformedCartError(state.errorBody)) {
            return
        }
        val pspErrorMessageHolder = checkForPSPErrorCodes(
            state.errorBody,
            false,
            requireContext()
        )
        // The PSP message id is used only when its text is non-empty. Example: an unmatched code
        // gives an empty message, so the generic update-payment text is shown.
        val errorMessageId =
            if (pspErrorMessageHolder.message.isNotEmpty()) pspErrorMessageHolder.messageId else R.string.error_update_payment_method
        showErrorWithRetry(
            requireContext(),
            { },
            message = errorMessageId
        )
    }

    /**
     * One dialog per call, checked in order: inventory shortage, capacity shortage, a general
     * shipping error (from the alerts or errorCode), else the systematic failure text. With
     * triggerCreateOrder the button retries the last payment step instead of going to the cart;
     * showFulfillmentErrorMessage sends the call to the configured reservation-error text.
     */
    internal fun showReservationAlertPopup(
        reservationAlerts: List<Alert> = emptyList(),
        reservedDeliveryGroup: List<ReservedDeliveryGroup>? = emptyList(),
        triggerCreateOrder: Boolean = false,
        errorCode: String? = null,
        showFulfillmentErrorMessage: Boolean = false
    ) {
        // Without an attached context, nothing is shown.
        val ctx = context ?: return
        val cartId = coreUserProfileHelper.getCartId()
        val dateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
        // This action is used only by the last two branches; the inventory and capacity dialogs
        // ignore triggerCreateOrder.
        val buttonAction: () -> Unit = if (triggerCreateOrder) {
            { paymentViewModel.retryLastEvent() }
        } else {
            { navigateToCart() }
        }
        when {
            // A match in either the alerts or errorCode selects this branch. Example: alerts
            // holding both Capacity Shortage and Inventory Shortage show the inventory dialog,
            // because it is checked first.
            reservationAlerts.any { it.alertCode == "Inventory Shortage" } || errorCode == "Inventory Shortage" -> {
                // The configured message replaces the default only when it is non-null; an empty
                // configured string is shown as empty.
                showCompleteOutOfStockForPaymentreservation(
                    ctx,
                    R.string.error_we_are_sorry,
                    catalystTitleConfig.paymentInventoryShortageMessage
                        ?: getString(R.string.reservation_inventory_shortage_total_error),
                    getString(R.string.btn_continue_purchase),
                    { navigateToCart() },
                    { navigateToCart() },
                    cartId = cartId,
                    currentDateAndTime = dateAndTime
                )
            }

            // Both dialog actions finish the activity with result 510.
            reservationAlerts.any { it.alertCode == "Capacity Shortage" } || errorCode == "Capacity Shortage" -> {
                showCompleteOutOfStockForPaymentreservation(
                    ctx,
                    R.string.error_we_are_sorry,
                    getString(R.string.reservation_shipping_error),
                    getString(R.string.return_to_shipping_page),
                    { navigateToShippingcallback.invoke() },
                    { navigateToShippingcallback.invoke() },
                    cartId = cartId,
                    currentDateAndTime = dateAndTime
                )
            }

            // Any non-empty errorCode reaches this branch, even one not listed in the reservation
            // error config.
            PaymentUtil.hasGeneralShippingError(reservationAlerts) || errorCode.orEmpty().isNotEmpty() || showFulfillmentErrorMessage -> {
                val reservationErrors = checkoutFirebaseHelper.applyCouponErrorConfig().reservationErrors
                // The configuration is searched first by the first alert's code, then by
                // errorCode; the first match supplies the text and the button label.
                val apiErrorItem =
                    reservationErrors?.find { it?.backendErrorCode == reservationAlerts.firstOrNull()?.alertCode }
                        ?: reservationErrors?.find { it?.backendErrorCode == errorCode }
                // A missing entry or an empty alertMessage falls back to the default reservation
                // shipping error text.
                val bodyMessage = if (apiErrorItem?.alertMessage.isNullOrEmpty()) {
                    getString(R.string.reservation_shipping_error)
                } else {
                    apiErrorItem?.alertMessage.orEmpty()
                }
                // The first action always goes to the cart; only the second follows
                // triggerCreateOrder.
                showCompleteOutOfStockForPaymentreservation(
                    ctx,
                    R.string.error_we_are_sorry,
                    bodyMessage,
                    apiErrorItem?.buttonText ?: getString(R.string.return_to_shipping_page),
                    { navigateToCart() },
                    buttonAction,
                    cartId = cartId,
                    currentDateAndTime = dateAndTime
                )
            }

            else -> {
                // A null systematic-failure message gives the dialog an empty body under the
                // purchase-problem title.
                showCompleteOutOfStockForPaymentreservation(
                    ctx,
                    R.string.problem_with_purchase,
                    catalystTitleConfig.paymentSystematicFailureMessageBancoWelderel.orEmpty(),
                    getString(R.string.try_again_payment),
                    { navigateToCart() },
                    buttonAction,
                    cartId = cartId,
                    currentDateAndTime = dateAndTime
                )
            }
        }
    }
}
