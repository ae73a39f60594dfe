/*
 * One click listener class serving two buttons of an ExpressNoDeliveryFragment: kind 0 forwards
 * the fragment and the clicked view to its primary-button handler, and every other kind to its
 * secondary-button handler.
 */
package listeners;

import android.view.View;

import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryFragment;

public final class ExpressNoDeliveryClickListener implements View.OnClickListener {
   public final int kind;
   public final ExpressNoDeliveryFragment fragment;

   public ExpressNoDeliveryClickListener(ExpressNoDeliveryFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         ExpressNoDeliveryFragment.onPrimaryButtonClicked(this.fragment, view);
         break;
      default:
         ExpressNoDeliveryFragment.onSecondaryButtonClicked(this.fragment, view);
      }

   }
}
