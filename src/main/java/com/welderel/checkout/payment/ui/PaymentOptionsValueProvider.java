/*
 * Defers one of twelve no-argument callbacks on PaymentOptionsListFragmentV2, picked by caseId
 * when invoke runs.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsValueProvider implements Function0 {
  public final int caseId;

  public final PaymentOptionsListFragmentV2 fragment;

  /**
   * Takes the fragment before caseId, the reverse of PaymentOptionsSupplier and
   * ResponseStateObserver, which take the int first.
   */
  public PaymentOptionsValueProvider(PaymentOptionsListFragmentV2 fragment, int caseId) {
    this.caseId = caseId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int id = this.caseId;
    // The nested conditionals read inside out: 0 onFacturaDataDeleted, 1
    // onInsufficientCardConfirmed, 2 openCartFromSaveCardError, 5 handleCaptureIntentErrorAction,
    // 10 checkUnauthorisedUser, and any value outside 0 to 10 goes to onUnauthorisedUserCheck.
    return id != 0 ? id != 1 ? id != 2 ? id != 3 ? id != 4 ? id != 5 ? id != 6 ? id != 7 ? id != 8 ? id != 9 ? id != 10 ? PaymentOptionsListFragmentV2.onUnauthorisedUserCheck(this.fragment) : PaymentOptionsListFragmentV2.checkUnauthorisedUser(this.fragment) : PaymentOptionsListFragmentV2.onReservationAlertConfirm(this.fragment) : PaymentOptionsListFragmentV2.onReservationAlertConfirmed(this.fragment) : PaymentOptionsListFragmentV2.onViewCreatedAction(this.fragment) : PaymentOptionsListFragmentV2.handleCaptureIntentErrorRetry(this.fragment) : PaymentOptionsListFragmentV2.handleCaptureIntentErrorAction(this.fragment) : PaymentOptionsListFragmentV2.onPaymentOptionsRefreshed(this.fragment) : PaymentOptionsListFragmentV2.onSaveCardErrorHandled(this.fragment) : PaymentOptionsListFragmentV2.openCartFromSaveCardError(this.fragment) : PaymentOptionsListFragmentV2.onInsufficientCardConfirmed(this.fragment) : PaymentOptionsListFragmentV2.onFacturaDataDeleted(this.fragment);
  }
}
