/*
 * Bundles a fragment with two Compose MutableState holders, so that a continue-click handler can
 * read or update both when the Function0 is invoked. Id 0 targets AddCardFragment and every other
 * id targets CmrPuntosSplitV2.
 */
package com.welderel.checkout.payment.ui;

import com.welderel.checkout.base.BaseMvvmFragmentCC;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class PairedFragmentDispatcher implements Function0 {
    public final int id;
    public final MutableState state;
    public final BaseMvvmFragmentCC fragment;
    public final MutableState otherState;

    public PairedFragmentDispatcher(BaseMvvmFragmentCC baseMvvmFragmentCC, MutableState state, MutableState otherState, int id) {
        this.id = id;
        this.fragment = baseMvvmFragmentCC;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke() {
        // The fragment field has the shared base type, so the cast must match the id. For example,
        // an AddCardFragment stored with id 1 fails with ClassCastException in the default branch.
        switch (this.id) {
            case 0:
                return AddCardFragment$onViewCreated$1$1$1.onContinueClick((AddCardFragment) this.fragment, this.state, this.otherState);
            default:
                return CmrPuntosSplitV2$onViewCreated$1$1.onContinueClick((CmrPuntosSplitV2) this.fragment, this.state, this.otherState);
        }
    }
}
