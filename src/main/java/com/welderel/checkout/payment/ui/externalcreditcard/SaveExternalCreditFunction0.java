/*
 * Wraps one of eleven calls that take a SaveExternalCreditFragment as a Function0, so each call
 * can be handed out as a callback bound to one fragment. The kind chooses the call: ten go to
 * static methods on the fragment class, and the default goes to its nested
 * AddCardWebClientForPaymentOptionV2 class.
 */
package com.welderel.checkout.payment.ui.externalcreditcard;

import kotlin.jvm.functions.Function0;

public final class SaveExternalCreditFunction0 implements Function0 {
    public final int kind;
    public final SaveExternalCreditFragment fragment;

    /**
     * Arguments arrive fragment first and kind second, the reverse of the field declarations.
     */
    public SaveExternalCreditFunction0(SaveExternalCreditFragment saveExternalCreditFragment, int i) {
        this.kind = i;
        this.fragment = saveExternalCreditFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SaveExternalCreditFragment.K0(this.fragment);
            case 1:
                return SaveExternalCreditFragment.H0(this.fragment);
            case 2:
                return SaveExternalCreditFragment.G0(this.fragment);
            case 3:
                return SaveExternalCreditFragment.L0(this.fragment);
            case 4:
                return SaveExternalCreditFragment.I0(this.fragment);
            case 5:
                return SaveExternalCreditFragment.E0(this.fragment);
            case 6:
                return SaveExternalCreditFragment.O0(this.fragment);
            case 7:
                return SaveExternalCreditFragment.P0(this.fragment);
            case 8:
                return SaveExternalCreditFragment.N0(this.fragment);
            case 9:
                return SaveExternalCreditFragment.M0(this.fragment);
            // Kind 10 and any unlisted value reach this branch.
            default:
                return SaveExternalCreditFragment.AddCardWebClientForPaymentOptionV2.a(this.fragment);
        }
    }
}
