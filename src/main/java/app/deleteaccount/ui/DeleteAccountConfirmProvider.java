/*
 * Kotlin Function0 that, on invoke, returns one of two values for a DeleteAccountConfirmFragment,
 * depending on the type code fixed at construction. Type 0 returns the fragment's
 * CustomerViewModel, and any other type returns the INFO_MESSAGE string from the fragment
 * arguments.
 */
package app.deleteaccount.ui;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragment;

import kotlin.jvm.functions.Function0;

public final class DeleteAccountConfirmProvider implements Function0 {
   public final int type;
   public final DeleteAccountConfirmFragment fragment;

   public DeleteAccountConfirmProvider(DeleteAccountConfirmFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            // The provider is scoped to the fragment and uses the fragment's own factory, so
            // repeated calls return the same instance while the fragment's store lives.
            return (CustomerViewModel) new ViewModelProvider(this.fragment, this.fragment.getViewModelFactory())
                  .get(CustomerViewModel.class);
         default:
            BaseBundle arguments = this.fragment.getArguments();
            String message;
            if (arguments != null) {
               message = arguments.getString("INFO_MESSAGE");
            } else {
               message = null;
            }
            // A missing bundle or a missing key both yield an empty string, so callers never get
            // null.
            return message == null ? "" : message;
      }
   }
}
