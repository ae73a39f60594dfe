/*
 * Click listener that forwards a view click, together with the stored
 * SessionRegistrationSuccessFragment, to one of that fragment's static handlers, chosen by an int
 * fixed at construction.
 */
package com.welderel.checkout.cart.softlogin.success;

import android.view.View;

public final /* synthetic */ class SessionRegistrationClickHandler implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SessionRegistrationSuccessFragment f$0;

    public /* synthetic */ SessionRegistrationClickHandler(SessionRegistrationSuccessFragment sessionRegistrationSuccessFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = sessionRegistrationSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 runs the home-button handler, and any other value runs the cross-image handler,
        // so an unexpected id still runs the second handler.
        switch (this.$r8$classId) {
            case 0:
                SessionRegistrationSuccessFragment.onHomeButtonClick(this.f$0, view);
                return;
            default:
                SessionRegistrationSuccessFragment.onImgCrossClick(this.f$0, view);
                return;
        }
    }
}
