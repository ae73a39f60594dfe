/*
 * Reacts to a reservation result flow on the checkout screen. Success either shows a reservation
 * alert popup or a retryable error dialog, depending on the ReservationViewState. Error picks
 * login, cart navigation, a promise-expiry alert or a generic retry dialog from the error type,
 * HTTP status and first error code. The companion holds small screen actions: finishing the
 * activity, retrying the last view-model event, or going home.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.cart.util.showPromiseIDExpiryAlert
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.ReservationViewState
import core.mobile.common.ErrorType
import kotlinx.coroutines.flow.FlowCollector

class CmrPuntosSplitV2Collector7(
  private val screen: CmrPuntosSplitV2) : FlowCollector<PaymentsResponseState<ReservationViewState>> {
  override suspend fun emit(value: PaymentsResponseState<ReservationViewState>) {
    when (value) {
      is PaymentsResponseState.Loading -> screen.showProgressDialog()
      is PaymentsResponseState.Success -> {
        when (value.response) {
          is ReservationViewState.ReservationAlert -> {
            screen.dismissProgressDialog()
            screen.showReservationAlertPopup((value.response as ReservationViewState.ReservationAlert).alert, (value.response as ReservationViewState.ReservationAlert).reservedDeliveryGroup)
          }
          // ReservationSuccess shows nothing and leaves the progress dialog as it is; only the
          // alert and error-state branches dismiss it.
          ReservationViewState.ReservationSuccess -> { /* no-op */ }
          is ReservationViewState.ReservationState -> {
            screen.dismissProgressDialog()
            showErrorWithRetry(
            screen.context,
            CmrPuntosSplitDeferredThunk(screen, 18),
            0,
            0,
            null,
            false,
            false,
            false,
            screen.coreUserProfileHelper.getCartId(),
            screen.checkoutUtility.getCurrentDateAndTime(
          "MMMM dd, yyyy HH:mm:ss"))
          }
        }
      }
      is PaymentsResponseState.Error -> {
        screen.dismissProgressDialog()
        // Only the first entry of errorBody is inspected; an empty list gives a null code, which
        // matches none of the code checks, so it ends in the generic retry dialog unless the type
        // is UNAUTHORIZED.
        val errorCode = value.errorBody.firstOrNull()?.code
        // When this returns true, none of the branches below run, so this collector only dismisses
        // the progress dialog.
        val isMalformedCartError = screen.checkForMalformedCartError(value.errorBody)
        if (!isMalformedCartError) {
          if (value.errorType == ErrorType.UNAUTHORIZED) {
            screen.loginAndContinue(
            false,
            false,
            CmrPuntosSplitDeferredThunk(screen, 19),
            CmrPuntosSplitDeferredThunk(screen, 20))
          }
          else if (value.httpCode == 404 && errorCode == "RESOURCE_NOT_EXISTS") {
            screen.navigateToCart()
          }
          else if (errorCode == "RESOURCE_CONFLICT" || errorCode == "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND" || errorCode == "SHIPPING_AGGREGATOR_SLOT_VALIDATION_ERROR" || errorCode == "CHECKOUT_PROMISE_ID_MISMATCH" || errorCode == "CHECKOUT_PROMISE_EXPIRY") {
            // The promise alert is shown only while the fragment has a context; without one, this
            // branch shows nothing.
            screen.context?.let { safeContext ->
              showPromiseIDExpiryAlert(safeContext, false, screen.coreUserProfileHelper.getCartId(), screen.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"), CmrPuntosSplitDeferredThunk(screen, 21))
            }
          }
          else {
            showErrorWithRetry(
            screen.context,
            CmrPuntosSplitDeferredThunk(screen, 22),
            0,
            0,
            null,
            false,
            false,
            false,
            screen.coreUserProfileHelper.getCartId(),
            screen.checkoutUtility.getCurrentDateAndTime(
          "MMMM dd, yyyy HH:mm:ss"))
          }
        }
      }
      is PaymentsResponseState.Idle -> { /* no-op */ }
    }
  }

  companion object {
    /**
     * Sets result code 510 and finishes only if the fragment still has an activity; otherwise
     * nothing happens.
     */
    internal fun finishActivityWithResult(screen: CmrPuntosSplitV2) {
      val safeActivity = screen.activity
      if (safeActivity != null) {
        safeActivity.setResult(510)
        safeActivity.finish()
      }
    }

    /**
     * All three retry functions replay the view model's last event in the same way.
     */
    internal fun retryAfterError(screen: CmrPuntosSplitV2) {
      screen.paymentViewModel.retryLastEvent()
    }

    internal fun retryAfterLogin(screen: CmrPuntosSplitV2) {
      screen.paymentViewModel.retryLastEvent()
    }

    internal fun navigateHomeAfterLogin(screen: CmrPuntosSplitV2) {
      screen.navigateToHome()
    }

    internal fun retryAfterReservationState(screen: CmrPuntosSplitV2) {
      screen.paymentViewModel.retryLastEvent()
    }
  }
}
