/*
 * Sends View clicks to one of three static handlers on the update password fragment, chosen by a
 * selector fixed at construction, and passes both the fragment and the clicked view through.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final UpdatePasswordFragment fragment;

    public FragmentClickListener(UpdatePasswordFragment updatePasswordFragment, int i) {
        this.lambdaId = i;
        this.fragment = updatePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                UpdatePasswordFragment.onUpdateDataClick(this.fragment, view);
                return;
            case 1:
                UpdatePasswordFragment.onNetworkRetryClick(this.fragment, view);
                return;
            // Any selector other than 0 or 1 falls through to onRetryProfileClick.
            default:
                UpdatePasswordFragment.onRetryProfileClick(this.fragment, view);
                return;
        }
    }
}
