/*
 * Turns a Pair argument into a call on one of two ExpressSameDayDeliveryFragment static methods,
 * together with the stored fragment and view model. Which method runs depends on which constructor
 * built the object, not on anything the caller passes to invoke().
 */
package com.welderel.checkout.shipping.ui;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ExpressSameDayResultHandler implements Function1 {
    // Selects which fragment callback invoke() forwards to.
    public final int mode;
    public final ExpressSameDayDeliveryFragment fragment;
    public final ExpressSameDayDeliveryViewModel viewModel;


    /**
     * The two constructors differ only in argument order: putting the view model first sets mode
     * 0, which routes invoke() to onReceiverOptionSelected.
     */
    public ExpressSameDayResultHandler(ExpressSameDayDeliveryViewModel viewModel, ExpressSameDayDeliveryFragment fragment) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    /**
     * Putting the fragment first sets mode 1, which routes invoke() to onDateSelected.
     */
    public ExpressSameDayResultHandler(ExpressSameDayDeliveryFragment fragment, ExpressSameDayDeliveryViewModel viewModel) {
        this.mode = 1;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        switch (mode) {
            case 0: return ExpressSameDayDeliveryFragment.onReceiverOptionSelected(fragment, viewModel, (Pair) p1);
            default: return ExpressSameDayDeliveryFragment.onDateSelected(fragment, viewModel, (Pair) p1);
        }
    }
}
