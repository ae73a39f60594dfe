/*
 * Receives LiveData changes for the update password fragment. Each value is cast to the type the
 * chosen handler takes and forwarded to a static fragment method selected by the constructor's
 * integer.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import androidx.lifecycle.Observer;

import core.mobile.common.ResponseState;
import core.mobile.profile.model.UserProfile;

public final class FragmentObserver implements Observer {
    public final int lambdaId;
    public final UpdatePasswordFragment fragment;

    public FragmentObserver(UpdatePasswordFragment updatePasswordFragment, int i) {
        this.lambdaId = i;
        this.fragment = updatePasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.lambdaId) {
            case 0:
                UpdatePasswordFragment.handleMigrateUserState(this.fragment, (ResponseState) obj);
                return;
            case 1:
                UpdatePasswordFragment.handleProfileLoaded(this.fragment, (UserProfile) obj);
                return;
            default:
                UpdatePasswordFragment.onPasswordEmptyChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
