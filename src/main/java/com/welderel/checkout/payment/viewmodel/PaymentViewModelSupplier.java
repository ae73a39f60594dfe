/*
 * Binds one PaymentViewModel to a no-argument function that returns the value of one of twenty-one
 * static supplyValue methods, picked by the selector fixed when the instance is built. The
 * instance holds only the model and the selector. Each invoke therefore re-runs the same method on
 * the same model and returns whatever that method yields at that moment.
 */
package com.welderel.checkout.payment.viewmodel;

import kotlin.jvm.functions.Function0;

/* Runs the view model lambda chosen by selector. */
public final class PaymentViewModelSupplier implements Function0 {

    public PaymentViewModelSupplier(PaymentViewModel paymentViewModel, int i) {
        this.selector = i;
        this.model = paymentViewModel;
    }

    @Override
    public final Object invoke() {
        // Selector n in 0..19 calls supplyValue with that same number. Selector 20 and anything
        // out of range, for example 25 or -1, fall to supplyValue20, so a selector with no case of
        // its own returns that method's value rather than failing.
        switch (selector) {
            case 0:
                return PaymentViewModel.supplyValue0(model);
            case 1:
                return PaymentViewModel.supplyValue1(model);
            case 2:
                return PaymentViewModel.supplyValue2(model);
            case 3:
                return PaymentViewModel.supplyValue3(model);
            case 4:
                return PaymentViewModel.supplyValue4(model);
            case 5:
                return PaymentViewModel.supplyValue5(model);
            case 6:
                return PaymentViewModel.supplyValue6(model);
            case 7:
                return PaymentViewModel.supplyValue7(model);
            case 8:
                return PaymentViewModel.supplyValue8(model);
            case 9:
                return PaymentViewModel.supplyValue9(model);
            case 10:
                return PaymentViewModel.supplyValue10(model);
            case 11:
                return PaymentViewModel.supplyValue11(model);
            case 12:
                return PaymentViewModel.supplyValue12(model);
            case 13:
                return PaymentViewModel.supplyValue13(model);
            case 14:
                return PaymentViewModel.supplyValue14(model);
            case 15:
                return PaymentViewModel.supplyValue15(model);
            case 16:
                return PaymentViewModel.supplyValue16(model);
            case 17:
                return PaymentViewModel.supplyValue17(model);
            case 18:
                return PaymentViewModel.supplyValue18(model);
            case 19:
                return PaymentViewModel.supplyValue19(model);
            default:
                return PaymentViewModel.supplyValue20(model);
        }
    }

    /**
     * Read only by invoke, and final, so the method an instance runs cannot change after
     * construction.
     */
    public final int selector;
    public final PaymentViewModel model;
}
