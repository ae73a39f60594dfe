/*
 * One click listener is shared by four bottom sheets. The kind chosen at construction picks which
 * sheet's static handler runs, and the stored fragment is cast to that sheet's type before the
 * call.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import android.view.View;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    public final BaseBottomSheetDialogFragment fragment;

    public BottomSheetClickListener(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = baseBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The kind must match the fragment's real class. A mismatch, such as kind 0 with an
        // AddGiftCardBottomSheet, throws ClassCastException at click time. Any kind above 2 or
        // below 0 reaches the OCP consent handler.
        if (kind == 0) {
            AddCouponBottomSheet.onAddCouponClick((AddCouponBottomSheet) this.fragment, view);
        } else if (kind == 1) {
            AddGiftCardBottomSheet.onSaveGiftCardClick((AddGiftCardBottomSheet) this.fragment, view);
        } else if (kind == 2) {
            DocumentValidationBottomSheet.onAcceptClick((DocumentValidationBottomSheet) this.fragment, view);
        } else {
            OcpConsentBottomSheet.onAcceptClick((OcpConsentBottomSheet) this.fragment, view);
        }
    }
}
