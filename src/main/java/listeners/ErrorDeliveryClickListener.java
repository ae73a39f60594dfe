/*
 * One click listener class serving two buttons of an ErrorDeliveryBottomSheet: kind 0 forwards the
 * sheet and the clicked view to its primary-button handler, and any other kind to the secondary
 * one.
 */
package listeners;

import android.view.View;

import com.solvelia.checkoutv2.presentation.expresstimeslot.ErrorDeliveryBottomSheet;

public final class ErrorDeliveryClickListener implements View.OnClickListener {
   public final int kind;
   public final ErrorDeliveryBottomSheet sheet;

   public ErrorDeliveryClickListener(ErrorDeliveryBottomSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ErrorDeliveryBottomSheet.onPrimaryButtonClicked(this.sheet, view);
         break;
      default:
         ErrorDeliveryBottomSheet.onSecondaryButtonClicked(this.sheet, view);
      }

   }
}
