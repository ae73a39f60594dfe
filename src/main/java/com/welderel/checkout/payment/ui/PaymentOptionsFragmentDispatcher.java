/*
 * Turns a PaymentOptionsListFragmentV2 plus an id into a Function0, so one class supplies thirty
 * different no-argument callbacks for that fragment. Ids 0 to 28 each map to one static member and
 * any other id runs the default. The members include cart and home navigation, payment retries,
 * cancellation, dialog and reservation-alert handlers, and members named as factories or builders.
 * Whatever the chosen member returns is handed back from invoke as Object, so callers that need a
 * built value read it from the result.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsFragmentDispatcher implements Function0 {
    /**
     * Chosen once by the caller in the constructor. An instance stays bound to one action for its
     * whole lifetime.
     */
    public final int id;
    public final PaymentOptionsListFragmentV2 fragment;

    public PaymentOptionsFragmentDispatcher(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, int id) {
        this.id = id;
        this.fragment = paymentOptionsListFragmentV2;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 14 forward to helpers on the onViewCreated helper groups. Cases 15
        // onward call static members of PaymentOptionsListFragmentV2 itself.
        switch (this.id) {
            case 0:
                // Ids 0 to 2 run going home, finishing the activity with a result, and retrying
                // the payment event after an error.
                return PaymentOptionsListFragmentV2$onViewCreated$23$1.goHome((PaymentOptionsListFragmentV2) this.fragment);
            case 1:
                return PaymentOptionsListFragmentV2$onViewCreated$23$1.finishActivityWithResult((PaymentOptionsListFragmentV2) this.fragment);
            case 2:
                return PaymentOptionsListFragmentV2$onViewCreated$23$1.retryPaymentEventFromError((PaymentOptionsListFragmentV2) this.fragment);
            case 3:
                // Each cart and home navigation pair sits on adjacent ids (3 and 4, 9 and 10, 11
                // and 12, 13 and 14). Ids 5 to 7 add retry and cancel actions.
                return PaymentOptionsListFragmentV2$onViewCreated$24$1.navigateToCart((PaymentOptionsListFragmentV2) this.fragment);
            case 4:
                return PaymentOptionsListFragmentV2$onViewCreated$24$1.navigateToHome((PaymentOptionsListFragmentV2) this.fragment);
            case 5:
                return PaymentOptionsListFragmentV2$onViewCreated$24$1.retryPaymentEventOnFailure((PaymentOptionsListFragmentV2) this.fragment);
            case 6:
                return PaymentOptionsListFragmentV2$onViewCreated$25$1.retryPaymentEventOnError((PaymentOptionsListFragmentV2) this.fragment);
            case 7:
                return PaymentOptionsListFragmentV2$onViewCreated$25$1.cancelAttachUserTransaction((PaymentOptionsListFragmentV2) this.fragment);
            case 8:
                // Id 8 is the only branch that retries loading the PSE form.
                return PaymentOptionsListFragmentV2$onViewCreated$3$1.retryPseFormLoad((PaymentOptionsListFragmentV2) this.fragment);
            case 9:
                return PaymentOptionsListFragmentV2$onViewCreated$31$1.navigateToCartAction((PaymentOptionsListFragmentV2) this.fragment);
            case 10:
                return PaymentOptionsListFragmentV2$onViewCreated$31$1.navigateToHomeAction((PaymentOptionsListFragmentV2) this.fragment);
            case 11:
                return PaymentOptionsListFragmentV2$onViewCreated$4$1.navigateToCartAction((PaymentOptionsListFragmentV2) this.fragment);
            case 12:
                return PaymentOptionsListFragmentV2$onViewCreated$4$1.navigateToHomeAction((PaymentOptionsListFragmentV2) this.fragment);
            case 13:
                return PaymentOptionsListFragmentV2$onViewCreated$7$1.openCart((PaymentOptionsListFragmentV2) this.fragment);
            case 14:
                return PaymentOptionsListFragmentV2$onViewCreated$7$1.openHome((PaymentOptionsListFragmentV2) this.fragment);
            case 15:
                return PaymentOptionsListFragmentV2.handleCartErrorDialogAction((PaymentOptionsListFragmentV2) this.fragment);
            case 16:
                return PaymentOptionsListFragmentV2.showCartErrorAction((PaymentOptionsListFragmentV2) this.fragment);
            case 17:
                return PaymentOptionsListFragmentV2.onSaveLaterCompleted((PaymentOptionsListFragmentV2) this.fragment);
            case 18:
                // Ids 18 to 21 call members named as factories or a header-map builder. Their
                // return value, not only a side effect, is what invoke passes back.
                return PaymentOptionsListFragmentV2.paymentViewModelFactory((PaymentOptionsListFragmentV2) this.fragment);
            case 19:
                return PaymentOptionsListFragmentV2.cartViewModelFactory((PaymentOptionsListFragmentV2) this.fragment);
            case 20:
                return PaymentOptionsListFragmentV2.deliveryOptionsFactoryProvided((PaymentOptionsListFragmentV2) this.fragment);
            case 21:
                return PaymentOptionsListFragmentV2.buildHeaderMapCreateOrder((PaymentOptionsListFragmentV2) this.fragment);
            case 22:
                // Ids 22 to 29 cover item deletion, the invoice response, and the reservation and
                // points revalidation dialogs. Id 29 is reached only through the default branch,
                // which also catches every id above 28 and every negative id.
                return PaymentOptionsListFragmentV2.onMultipleItemsDeleted((PaymentOptionsListFragmentV2) this.fragment);
            case 23:
                return PaymentOptionsListFragmentV2.facturaResponseAction((PaymentOptionsListFragmentV2) this.fragment);
            case 24:
                return PaymentOptionsListFragmentV2.onReservationPopupConfirmed((PaymentOptionsListFragmentV2) this.fragment);
            case 25:
                return PaymentOptionsListFragmentV2.onDialogActionClick((PaymentOptionsListFragmentV2) this.fragment);
            case 26:
                return PaymentOptionsListFragmentV2.onReservationAlertDismiss((PaymentOptionsListFragmentV2) this.fragment);
            case 27:
                return PaymentOptionsListFragmentV2.onReservationPopupDismissed((PaymentOptionsListFragmentV2) this.fragment);
            case 28:
                return PaymentOptionsListFragmentV2.onReservationAlertDismissed((PaymentOptionsListFragmentV2) this.fragment);
            default:
                return PaymentOptionsListFragmentV2.onPuntosRevalidationConfirmed((PaymentOptionsListFragmentV2) this.fragment);
        }
    }
}
