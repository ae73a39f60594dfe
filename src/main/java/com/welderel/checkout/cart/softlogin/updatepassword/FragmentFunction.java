/*
 * Adapts static update password fragment handlers to Kotlin's Function1. It casts the single
 * argument to the type each handler takes and returns that handler's result to the caller.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class FragmentFunction implements Function1 {
    public final int lambdaId;
    public final UpdatePasswordFragment fragment;

    public FragmentFunction(UpdatePasswordFragment updatePasswordFragment, int i) {
        this.lambdaId = i;
        this.fragment = updatePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return UpdatePasswordFragment.handleLegalTextState(this.fragment, (ResponseState) obj);
            // Only this selector expects a Boolean. The others cast to ResponseState, so a
            // mismatched argument throws a ClassCastException.
            case 1:
                return UpdatePasswordFragment.setConsentValid(this.fragment, (Boolean) obj);
            default:
                return UpdatePasswordFragment.handleConsentState(this.fragment, (ResponseState) obj);
        }
    }
}
