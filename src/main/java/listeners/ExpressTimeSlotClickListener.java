/*
 * Routes clicks on an ExpressTimeSlotBottomSheet's buttons to its static handlers, chosen by kind:
 * 0 goes to close, 1 to view more, and any other value to continue. The sheet and the clicked view
 * are both passed on.
 */
package listeners;

import android.view.View;

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotBottomSheet;

public final class ExpressTimeSlotClickListener implements View.OnClickListener {
   public final int kind;
   public final ExpressTimeSlotBottomSheet sheet;

   public ExpressTimeSlotClickListener(ExpressTimeSlotBottomSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ExpressTimeSlotBottomSheet.onCloseButtonClicked(this.sheet, view);
         break;
      case 1:
         ExpressTimeSlotBottomSheet.onViewMoreButtonClicked(this.sheet, view);
         break;
      default:
         ExpressTimeSlotBottomSheet.onContinueButtonClicked(this.sheet, view);
      }

   }
}
