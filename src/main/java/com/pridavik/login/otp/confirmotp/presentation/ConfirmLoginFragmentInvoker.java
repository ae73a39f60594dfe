/*
 * Wraps a ConfirmLoginFragment and an integer id as a no-argument Kotlin function, so one class
 * can stand in for either of two fragment callbacks.
 */
package com.pridavik.login.otp.confirmotp.presentation;

import kotlin.jvm.functions.Function0;

public final class ConfirmLoginFragmentInvoker implements Function0 {
    public final int id;
    public final ConfirmLoginFragment fragment;

    public ConfirmLoginFragmentInvoker(ConfirmLoginFragment confirmLoginFragment, int i) {
        this.id = i;
        this.fragment = confirmLoginFragment;
    }

    // The id selects which of the fragment's callbacks this instance runs.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            // Only id 0 closes the modal; any other value, such as 1 or 5, falls to the default
            // branch and returns the fragment's view-model factory.
            case 0:
                return ConfirmLoginFragment$getComposeView$1$1$1.invoke$closeModal(this.fragment);
            default:
                return ConfirmLoginFragment.viewModelFactoryFor(this.fragment);
        }
    }
}
