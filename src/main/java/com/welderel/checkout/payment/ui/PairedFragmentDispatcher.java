package com.welderel.checkout.payment.ui;

import com.welderel.checkout.base.BaseMvvmFragmentCC;

import kotlin.jvm.functions.Function0;

import s0.e0_2;

/**
 * Bound to a fragment and two state objects, which are passed on in the order state, otherState.
 * Id 0 needs an AddCardFragment, and every other id needs a CmrPuntosSplitV2. A fragment of the
 * wrong type throws ClassCastException when invoked.
 */
public final class PairedFragmentDispatcher implements Function0 {
    public final int id;
    public final e0_2 state;
    public final BaseMvvmFragmentCC fragment;
    public final e0_2 otherState;

    public PairedFragmentDispatcher(BaseMvvmFragmentCC baseMvvmFragmentCC, e0_2 state, e0_2 otherState, int id) {
        this.id = id;
        this.fragment = baseMvvmFragmentCC;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AddCardFragment$onViewCreated$1$1$1.onContinueClick((AddCardFragment) this.fragment, this.state, this.otherState);
            default:
                return CmrPuntosSplitV2$onViewCreated$1$1.onContinueClick((CmrPuntosSplitV2) this.fragment, this.state, this.otherState);
        }
    }
}
