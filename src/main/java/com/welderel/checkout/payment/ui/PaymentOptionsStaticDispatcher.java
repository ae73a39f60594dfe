/*
 * Supplies a Function0 that captures nothing but an id and calls one of twenty-five static members
 * that take no arguments. Those members are spread over CmrPuntosSplitV2,
 * PaymentOptionsListFragmentV2 and that fragment's onViewCreated helper groups. No fragment or
 * state is captured, so a target can reach only what it can reach statically. Many targets are
 * named as no-op callbacks, suited to slots that must hold a callback but need no action.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsStaticDispatcher implements Function0 {
    /**
     * The only field, so two instances with the same id behave identically.
     */
    public final int id;

    public PaymentOptionsStaticDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 6 go to onViewCreated helper groups, 7 to 9 go to CmrPuntosSplitV2, and 10
        // onward go to PaymentOptionsListFragmentV2. Ids above 23 or below 0 all reach the default
        // branch.
        switch (this.id) {
            case 0:
                return PaymentOptionsListFragmentV2$onViewCreated$16$1.emptyRetryCallback();
            case 1:
                return PaymentOptionsListFragmentV2$onViewCreated$24$1.doNothing();
            case 2:
                return PaymentOptionsListFragmentV2$onViewCreated$3$1.noOpAction();
            case 3:
                return PaymentOptionsListFragmentV2$onViewCreated$31$1.noOpAction();
            case 4:
                return PaymentOptionsListFragmentV2$onViewCreated$31$1.noOpCompletion();
            case 5:
                return PaymentOptionsListFragmentV2$onViewCreated$4$1.noOpAction();
            case 6:
                return PaymentOptionsListFragmentV2$onViewCreated$4$1.noOpCompletion();
            case 7:
                return CmrPuntosSplitV2.noOpUnitCallback();
            case 8:
                return CmrPuntosSplitV2.noOpAction();
            case 9:
                return CmrPuntosSplitV2.noOpMoveToSaveLater();
            case 10:
                return PaymentOptionsListFragmentV2.noOpCallback();
            case 11:
                return PaymentOptionsListFragmentV2.onCmrUiRefreshed();
            case 12:
                return PaymentOptionsListFragmentV2.onCmrNoOpClick();
            case 13:
                return PaymentOptionsListFragmentV2.setCmrUiAction();
            case 14:
                return PaymentOptionsListFragmentV2.applyCmrDefaultUi();
            case 15:
                return PaymentOptionsListFragmentV2.onCmrUiReset();
            case 16:
                return PaymentOptionsListFragmentV2.onFacturaErrorAcknowledged();
            case 17:
                return PaymentOptionsListFragmentV2.onPuntosRevalidationDismissed();
            case 18:
                return PaymentOptionsListFragmentV2.onSaveCardErrorAcknowledged();
            case 19:
                return PaymentOptionsListFragmentV2.noOpDialogCallback();
            case 20:
                return PaymentOptionsListFragmentV2.dismissSaveCardAlert();
            case 21:
                return PaymentOptionsListFragmentV2.onSaveCardErrorDismiss();
            case 22:
                return PaymentOptionsListFragmentV2.applyCmrEmptyUi();
            case 23:
                return PaymentOptionsListFragmentV2.onSaveLaterRequested();
            default:
                return PaymentOptionsListFragmentV2.onMultipleItemsDeletionConfirmed();
        }
    }
}
