/*
 * Wraps three view-model handlers as one Kotlin Function1 selected by which. invoke casts the
 * argument to the chosen handler's type and returns that handler's result.
 */
package com.solvelia.ui.login.bottomsheet;

import events.ScreenEvent;

import kotlin.jvm.functions.Function1;

// One-argument callbacks of LoginBottomSheetViewModel, chosen by index.
public final class LoginBottomSheetViewModelFunction1 implements Function1 {
    public final int which;
    public final LoginBottomSheetViewModel viewModel;

    public LoginBottomSheetViewModelFunction1(LoginBottomSheetViewModel viewModel, int which) {
        this.which = which;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // Index 0 takes a ScreenEvent and 1 a Throwable. Any other index treats the argument as a
        // String for handleMessage, so an argument of the wrong type fails here with
        // ClassCastException.
        switch (which) {
            case 0:
                return LoginBottomSheetViewModel.handleEvent(viewModel, (ScreenEvent) o);
            case 1:
                return LoginBottomSheetViewModel.handleError(viewModel, (Throwable) o);
            default:
                return LoginBottomSheetViewModel.handleMessage(viewModel, (String) o);
        }
    }
}
