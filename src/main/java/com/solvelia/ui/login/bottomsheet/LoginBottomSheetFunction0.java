/*
 * Wraps five fragment callbacks as a Kotlin Function0, so one class can stand in for several
 * lambdas. The value of which is fixed at construction and picks the same callback on every
 * invoke.
 */
package com.solvelia.ui.login.bottomsheet;

import kotlin.jvm.functions.Function0;

// No-argument callbacks of LoginBottomSheetFragment, chosen by index.
public final class LoginBottomSheetFunction0 implements Function0 {
    public final int which;
    public final LoginBottomSheetFragment fragment;

    public LoginBottomSheetFunction0(LoginBottomSheetFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 map to the fragment's static handlers. Any other value, for example 4 or
        // -1, falls through to default and calls onAddressUnavailable.
        switch (which) {
            case 0:
                return LoginBottomSheetFragment.onActionRequested(fragment);
            case 1:
                return LoginBottomSheetFragment.onRetryRequested(fragment);
            case 2:
                return LoginBottomSheetFragment.onCloseRequested(fragment);
            case 3:
                return LoginBottomSheetFragment.onContinueRequested(fragment);
            default:
                return LoginBottomSheetFragment$getCustomerDetailsAndSaveAddress$1.onAddressUnavailable(fragment);
        }
    }
}
