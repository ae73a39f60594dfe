package com.solvelia.ui.myaccount.mycards.presentation.view;

import android.view.View;

public final class LimitCardsBottomSheetClickListener implements View.OnClickListener {
   /**
    * Fixed at construction and never changed, so each listener always routes to one handler.
    */
   public final int kind;
   public final LimitCardsBottomSheet sheet;

   public LimitCardsBottomSheetClickListener(LimitCardsBottomSheet sheet, int kind) {
      this.kind = kind;
      this.sheet = sheet;
   }

   // Routes the click to the sheet handler selected by kind; any kind other than 0 uses the second handler.
   @Override
   public final void onClick(View v) {
      switch(this.kind) {
         case 0:
            // Both handlers are static and take the sheet as an argument, so one listener class
            // serves both buttons.
            LimitCardsBottomSheet.onCloseClick(this.sheet, v);
            return;
         default:
            LimitCardsBottomSheet.onHelpCenterClick(this.sheet, v);
            return;
      }
   }
}
