/*
 * Routes a click on the delivery window bottom sheet to its continue or cancel handler, passing
 * the sheet and the clicked view.
 */
package app.checkout.ui;

import android.view.View;

import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowBottomSheet;

public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    public final DeliveryWindowBottomSheet sheet;

    public SheetClickListener(DeliveryWindowBottomSheet deliveryWindowBottomSheet, int i) {
        this.kind = i;
        this.sheet = deliveryWindowBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeliveryWindowBottomSheet.onContinueClick(this.sheet, view);
                return;
            // Any kind other than 0 lands here, so an unexpected value cancels rather than
            // continues.
            default:
                DeliveryWindowBottomSheet.onCancelClick(this.sheet, view);
                return;
        }
    }
}
