/*
 * Routes clicks on the user-migration screen to four static handlers on UserMigrationFragment
 * through one listener class. The fragment and selector are fixed at construction, and the clicked
 * view is passed through unchanged.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import android.view.View;

public final class UserMigrationClickListener implements View.OnClickListener {
   // Selects which fragment callback this instance forwards to
   public final int classId;
   public final UserMigrationFragment fragment;

   public UserMigrationClickListener(UserMigrationFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Ids 0 to 2 are matched explicitly; any other id, such as 3 or a negative number, runs
      // onRetryClick.
      switch(this.classId) {
      case 0:
         UserMigrationFragment.onPasswordIconClick(this.fragment, view);
         break;
      case 1:
         UserMigrationFragment.onSaveProfileClick(this.fragment, view);
         break;
      case 2:
         UserMigrationFragment.onNetworkRetryClick(this.fragment, view);
         break;
      default:
         UserMigrationFragment.onRetryClick(this.fragment, view);
      }

   }
}
