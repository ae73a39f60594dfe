/*
 * Click listener for a UserDeleteAccountErrorDialog whose type code picks a switch branch; each
 * branch dismisses the dialog, so any type closes it on click.
 */
package app.deleteaccount.ui;

import android.view.View;

import com.solvelia.customer.deleteaccount.UserDeleteAccountErrorDialog;

public final class DeleteAccountErrorClickListener implements View.OnClickListener {
   /**
    * Set once in the constructor; only 0 has its own case.
    */
   public final int type;
   public final UserDeleteAccountErrorDialog dialog;

   public DeleteAccountErrorClickListener(UserDeleteAccountErrorDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            this.dialog.dismiss();
            break;
         default:
            this.dialog.dismiss();
      }
   }
}
