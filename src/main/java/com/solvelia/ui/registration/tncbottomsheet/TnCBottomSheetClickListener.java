package com.solvelia.ui.registration.tncbottomsheet;

import android.view.View;

/**
 * Sends one click to one of two static handlers on TnCBottomSheetFragment, chosen by the actionId
 * fixed at construction.
 */
public final class TnCBottomSheetClickListener implements android.view.View.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int actionId;
    public final TnCBottomSheetFragment fragment;

    public TnCBottomSheetClickListener(TnCBottomSheetFragment tnCBottomSheetFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = tnCBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the primary handler; any other value, such as 1 or -3, falls to the
        // secondary handler.
        switch (this.actionId) {
            case 0:
                TnCBottomSheetFragment.onPrimaryActionClick(this.fragment, view);
                return;
            default:
                TnCBottomSheetFragment.onSecondaryActionClick(this.fragment, view);
                return;
        }
    }
}
