/*
 * Routes every click from the update-profile screen's views to one of seven static handlers on
 * UpdateProfileDataFragment, so one listener class serves them all. Each instance is bound to one
 * fragment and one selector when it is constructed, and the selector never changes. onClick passes
 * the fragment and the clicked view straight to the chosen handler.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import android.view.View;

public final class UpdateProfileDataClickListener implements View.OnClickListener {
   // Selects which fragment callback this instance forwards to
   public final int classId;
   public final UpdateProfileDataFragment fragment;

   public UpdateProfileDataClickListener(UpdateProfileDataFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Ids 0 to 5 each pick a named handler; any other value, including 6 or a negative number,
      // falls through to onUpdateButtonClick.
      switch(this.classId) {
      case 0:
         UpdateProfileDataFragment.onRetryNetworkClick(this.fragment, view);
         break;
      case 1:
         UpdateProfileDataFragment.onRetryProfileClick(this.fragment, view);
         break;
      case 2:
         UpdateProfileDataFragment.onNombreClearClick(this.fragment, view);
         break;
      case 3:
         UpdateProfileDataFragment.onApellidoClearClick(this.fragment, view);
         break;
      case 4:
         UpdateProfileDataFragment.onRutClearClick(this.fragment, view);
         break;
      case 5:
         UpdateProfileDataFragment.onCelularClearClick(this.fragment, view);
         break;
      default:
         UpdateProfileDataFragment.onUpdateButtonClick(this.fragment, view);
      }

   }
}
