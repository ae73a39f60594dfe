/*
 * Click listener that closes a DeleteAccountConfirmFragment when its view is clicked; the type
 * code picks a switch branch, but both branches call dismiss, so every type value has the same
 * result.
 */
package app.deleteaccount.ui;

import android.view.View;

import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragment;

public final class DeleteAccountConfirmClickListener implements View.OnClickListener {
   /**
    * Set once in the constructor; only 0 has its own case, and no value changes the outcome.
    */
   public final int type;
   public final DeleteAccountConfirmFragment fragment;

   public DeleteAccountConfirmClickListener(DeleteAccountConfirmFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            this.fragment.dismiss();
            break;
         default:
            this.fragment.dismiss();
      }
   }
}
