/*
 * Adapts a stored StoreMapCCViewModelFunction1 into a Sink so it can receive emitted values.
 * accept hands that function and the value to a static view-model method and returns nothing.
 */
package com.welderel.checkout.shipping.fragment;

import app.functional.Sink;

import kotlin.jvm.functions.Function1;

// Passes an emitted value to the view model's success or failure handler.
public final class StoreMapCCViewModelConsumer implements Sink {
    public final Function1 function;
    public final int selector;

    public StoreMapCCViewModelConsumer(int i, Function1 function1) {
        this.selector = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 selects acceptSuccess and every other selector goes to acceptFailure. The
        // function field must hold a StoreMapCCViewModelFunction1 or the cast throws.
        switch (selector) {
            case 0:
                StoreMapCCViewModel.acceptSuccess((StoreMapCCViewModelFunction1) function, obj);
                return;
            default:
                StoreMapCCViewModel.acceptFailure((StoreMapCCViewModelFunction1) function, obj);
                return;
        }
    }
}
