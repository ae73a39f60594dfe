/*
 * Defers one of six list actions of PaymentOptionsListFragmentV2 until invoke is called, then
 * passes the stored fragment, item list and callback to the static method chosen by caseId.
 */
package com.welderel.checkout.payment.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsSupplier implements Function0 {
    /**
     * Selects the action: 0 save-later confirm, 1 retry delete, 2 delete action, 3 and 4 the two
     * move-to-save-later actions; any other value, negatives included, falls to
     * deleteMultipleItemsConfirm.
     */
    public final int caseId;
    public final PaymentOptionsListFragmentV2 fragment;
    public final Function0 callback;
    public final List options;

    /**
     * Arguments arrive as case, fragment, list, callback, while every static target takes
     * fragment, list, callback; the stored values are passed unchanged on each invoke.
     */
    public PaymentOptionsSupplier(int i, PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, List list, Function0 function0) {
        this.caseId = i;
        this.fragment = paymentOptionsListFragmentV2;

        this.callback = function0;
        this.options = list;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                List itemsToRemove = this.options;
                Function0 callback = this.callback;
                return PaymentOptionsListFragmentV2.moveToSaveLaterConfirm(this.fragment, itemsToRemove, callback);
            case 1:
                List itemsToRemove2 = this.options;
                Function0 callback2 = this.callback;
                return PaymentOptionsListFragmentV2.retryDeleteMultipleItems(this.fragment, itemsToRemove2, callback2);
            case 2:
                List itemsToRemove3 = this.options;
                Function0 callback3 = this.callback;
                return PaymentOptionsListFragmentV2.deleteMultipleItemsAction(this.fragment, itemsToRemove3, callback3);
            case 3:
                List itemsToMove = this.options;
                Function0 callback4 = this.callback;
                return PaymentOptionsListFragmentV2.moveToSaveLaterAction2(this.fragment, itemsToMove, callback4);
            case 4:
                List itemsToMove2 = this.options;
                Function0 callback5 = this.callback;
                return PaymentOptionsListFragmentV2.moveToSaveLaterAction(this.fragment, itemsToMove2, callback5);
            default:
                List itemsToRemove4 = this.options;
                Function0 callback6 = this.callback;
                return PaymentOptionsListFragmentV2.deleteMultipleItemsConfirm(this.fragment, itemsToRemove4, callback6);
        }
    }
}
