/*
 * Routes focus changes from five update-profile fields to matching static handlers on
 * UpdateProfileDataFragment, with one listener class serving all of them. The fragment and
 * selector are fixed when the instance is constructed. onFocusChange forwards the fragment, the
 * view and the hasFocus flag unchanged.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import android.view.View;

public final class UpdateProfileDataFocusListener implements View.OnFocusChangeListener {
   // Selects which fragment callback this instance forwards to
   public final int classId;
   public final UpdateProfileDataFragment fragment;

   public UpdateProfileDataFocusListener(UpdateProfileDataFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // Ids 0 to 3 are matched explicitly; every other id, such as 4 or -1, reaches
      // onApellidoFocusChanged.
      switch(this.classId) {
      case 0:
         UpdateProfileDataFragment.onRutFocusChanged(this.fragment, view, hasFocus);
         break;
      case 1:
         UpdateProfileDataFragment.onCelularFocusChanged(this.fragment, view, hasFocus);
         break;
      case 2:
         UpdateProfileDataFragment.onPasswordFocusChanged(this.fragment, view, hasFocus);
         break;
      case 3:
         UpdateProfileDataFragment.onNombreFocusChanged(this.fragment, view, hasFocus);
         break;
      default:
         UpdateProfileDataFragment.onApellidoFocusChanged(this.fragment, view, hasFocus);
      }

   }
}
