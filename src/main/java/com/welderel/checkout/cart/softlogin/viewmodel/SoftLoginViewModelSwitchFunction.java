/*
 * Adapts six static SoftLoginViewModel callbacks to one Kotlin Function1 type. Each instance holds
 * the view model and a selector number fixed at construction. invoke passes its argument to the
 * callback that number picks and returns whatever that callback returns.
 */
package com.welderel.checkout.cart.softlogin.viewmodel;

import com.welderel.checkout.cart.softlogin.SessionFieldState;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

/**
 * Forwards to one of the {@link SoftLoginViewModel} callbacks, selected by {@link #switchingField}.
 */
public final class SoftLoginViewModelSwitchFunction implements Function1 {
    public final int switchingField;
    public final SoftLoginViewModel viewModel;

    public SoftLoginViewModelSwitchFunction(SoftLoginViewModel viewModel, int switchingField) {
        this.switchingField = switchingField;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen callback takes, so an argument of the wrong
        // type throws ClassCastException. Any selector outside 0 to 4, for example 5 or 9, falls
        // to the default and reaches the email text callback.
        switch (switchingField) {
            case 0: return SoftLoginViewModel.onEmailFieldState$lambda$0(this.viewModel, (SessionFieldState) obj);
            case 1: return SoftLoginViewModel.onEmailValidationError$lambda$1(this.viewModel, (Throwable) obj);
            case 2: return SoftLoginViewModel.onPasswordTextChanged$lambda$2(this.viewModel, (String) obj);
            case 3: return SoftLoginViewModel.handleEmailExistsResponse$lambda$3(this.viewModel, (ResponseState) obj);
            case 4: return SoftLoginViewModel.onEmailExistsError$lambda$4(this.viewModel, (Throwable) obj);
            default: return SoftLoginViewModel.onEmailTextChanged$lambda$5(this.viewModel, (String) obj);
        }
    }
}
