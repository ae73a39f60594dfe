/*
 * Routes clicks on the edit-points-range sheet to its close or accept handler, passing the stored
 * fragment and the clicked view.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import android.view.View;

public final class EditPointsRangeClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    public final EditPointsRangeBottomSheetFragment fragment;

    public EditPointsRangeClickListener(EditPointsRangeBottomSheetFragment editPointsRangeBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = editPointsRangeBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 closes. Every other value accepts, so an unexpected kind still runs the
        // accept handler.
        if (kind == 0) {
            EditPointsRangeBottomSheetFragment.onCloseClick(this.fragment, view);
        } else {
            EditPointsRangeBottomSheetFragment.onAcceptClick(this.fragment, view);
        }
    }
}
