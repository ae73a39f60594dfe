/*
 * Routes response states to the fragment's handlers. An instance pairs a fragment with a state
 * code, and invoke() casts its argument to ResponseState, then passes the fragment and that state
 * to the chosen static handler, returning its result.
 */
package com.welderel.checkout.ocp.ui;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

// Routes a ResponseState to one of the fragment's handlers, selected by state.
// States: 0 = onAssociateOrderState, 1 = onOptInConsentOptionsState, 2 = onConsentTemplateState,
//         3 = onSessionRegistrationState, else onEmailExistsState.
public final class ResponseStateCallback implements Function1 {
    /**
     * Any value other than 0 to 3 selects onEmailExistsState; for example, state 4 or -1 both do.
     */
    public final int state;
    public final OrderConfirmationFragment fragment;

    public ResponseStateCallback(OrderConfirmationFragment fragment, int state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so every state needs a ResponseState. Another type
        // throws ClassCastException before any handler runs, while null passes through to the
        // handler.
        ResponseState responseState = (ResponseState) obj;
        switch (this.state) {
            case 0: {
                OrderConfirmationFragment fragment0 = this.fragment;
                return OrderConfirmationFragment.onAssociateOrderState(fragment0, responseState);
            }
            case 1: {
                OrderConfirmationFragment fragment1 = this.fragment;
                return OrderConfirmationFragment.onOptInConsentOptionsState(fragment1, responseState);
            }
            case 2: {
                OrderConfirmationFragment fragment2 = this.fragment;
                return OrderConfirmationFragment.onConsentTemplateState(fragment2, responseState);
            }
            case 3: {
                OrderConfirmationFragment fragment3 = this.fragment;
                return OrderConfirmationFragment.onSessionRegistrationState(fragment3, responseState);
            }
            default: {
                OrderConfirmationFragment fragment4 = this.fragment;
                return OrderConfirmationFragment.onEmailExistsState(fragment4, responseState);
            }
        }
    }
}
