/*
 * Click listener that dismisses a DeleteAccountOrderStatusBottomSheetFragment when its view is
 * clicked. The type code picks a switch branch, but both branches call dismiss, so the outcome is
 * the same for every value.
 */
package app.deleteaccount.ui;

import android.view.View;

import com.solvelia.customer.deleteaccount.DeleteAccountOrderStatusBottomSheetFragment;

public final class DeleteAccountStatusClickListener implements View.OnClickListener {
   public final int type;
   public final DeleteAccountOrderStatusBottomSheetFragment fragment;

   public DeleteAccountStatusClickListener(DeleteAccountOrderStatusBottomSheetFragment fragment, int type) {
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
