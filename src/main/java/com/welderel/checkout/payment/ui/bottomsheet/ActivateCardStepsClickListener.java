/*
 * Routes clicks on the activate-card-steps sheet to one of two static handlers on
 * ActivateCardStepsBottomSheet, chosen by the int given at construction. Each call passes the
 * stored sheet and the clicked view.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import android.view.View;

public final class ActivateCardStepsClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    public final ActivateCardStepsBottomSheet sheet;

    public ActivateCardStepsClickListener(ActivateCardStepsBottomSheet activateCardStepsBottomSheet, int i) {
        this.kind = i;
        this.sheet = activateCardStepsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 runs the launch handler. Every other value, including negatives, runs the
        // close handler.
        if (kind == 0) {
            ActivateCardStepsBottomSheet.onLaunchButtonClick(this.sheet, view);
        } else {
            ActivateCardStepsBottomSheet.onCloseIconClick(this.sheet, view);
        }
    }
}
