/*
 * Turns one View focus listener class into four behaviours chosen by a selector: it forwards focus
 * changes to the update password fragment or to an address text field, or it calls straight into
 * two other owner types.
 */
package com.welderel.checkout.cart.softlogin.updatepassword;

import android.view.View;

import com.solvelia.ui.customeraddress.customview.AddressEditText;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int lambdaId;
    public final Object target;

    public FocusChangeDispatcher(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.lambdaId) {
            case 0:
                UpdatePasswordFragment.onPasswordFocusChanged((UpdatePasswordFragment) this.target, view, hasFocus);
                return;
            case 1:
                AddressEditText.handleFocusChange((AddressEditText) this.target, view, hasFocus);
                return;
            // This branch ignores both the view and the focus flag, so it reacts the same way
            // whether focus is gained or lost.
            case 2:
                d9.c_2 listenerOwner = (d9.c_2) this.target;
                listenerOwner.t(listenerOwner.u());
                return;
            // Any selector other than 0 to 2 lands here. The new flag is stored on the target
            // before the follow-up call, and the two extra steps run only when focus is lost.
            default:
                d9.h_2 focusOwner = (d9.h_2) this.target;
                focusOwner.l = hasFocus;
                focusOwner.q();
                if (!hasFocus) {
                    focusOwner.t(false);
                    focusOwner.m = false;
                    return;
                }
                return;
        }
    }
}
