/*
 * Exposes three no-argument update password fragment actions as Kotlin Function0 instances. Each
 * call returns whatever the chosen static method returns.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import kotlin.jvm.functions.Function0;

public final class FragmentInvokeAction implements Function0 {
    public final int lambdaId;
    public final UpdatePasswordFragment fragment;

    public FragmentInvokeAction(UpdatePasswordFragment updatePasswordFragment, int i) {
        this.lambdaId = i;
        this.fragment = updatePasswordFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return UpdatePasswordFragment.provideViewModelFactory(this.fragment);
            case 1:
                return UpdatePasswordFragment.startMigrateUser(this.fragment);
            // Any selector other than 0 or 1 reaches openLegalTextLink.
            default:
                return UpdatePasswordFragment.openLegalTextLink(this.fragment);
        }
    }
}
