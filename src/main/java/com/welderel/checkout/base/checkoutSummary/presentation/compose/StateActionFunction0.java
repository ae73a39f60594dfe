/*
 * Pairs a Function1 callback with a MutableState so that a Function0, such as a click handler, can
 * change the state and notify the callback. Kinds 0 and 1 pass both to static functions of the
 * bottom sheet and the header price view. Any other kind does the work inline.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

// Combines a callback with a state holder; the body is selected by kind.
public final class StateActionFunction0 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateActionFunction0(int kind, Function1 callback, MutableState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CheckoutSummaryBottomSheetKt.ActionButton$lambda$7(this.callback, this.state);
            case 1:
                return SummaryHeaderPriceViewKt.toggleExpandAndNotify(this.callback, this.state);
            default:
                // This branch collapses the view by writing false to the state and then reporting
                // to the callback.
                MutableState expandedState = this.state;
                Function1 onCollapseExpandedView = this.callback;
                // The state is set before the callback runs, so a callback that reads the state
                // already sees false.
                expandedState.setValue(Boolean.FALSE);
                // The callback always receives the same constant and its result is discarded. Unit
                // is returned whatever the callback returns.
                onCollapseExpandedView.invoke(gg.g_2.f);
                return Unit.INSTANCE;
        }
    }
}
