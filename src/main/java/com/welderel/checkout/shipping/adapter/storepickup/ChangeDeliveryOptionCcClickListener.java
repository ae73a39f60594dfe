/*
 * Click listener shared by three static handlers of the store-pickup option view holder, each of
 * which receives the stored holder, the edit option and the clicked view. The variant fixed at
 * construction decides which handler runs. The two-argument constructor always yields the default
 * handler, so callers that need either of the other two use the three-argument form.
 */
package com.welderel.checkout.shipping.adapter.storepickup;

import android.view.View;

public final class ChangeDeliveryOptionCcClickListener implements View.OnClickListener {
  // Selects which view holder handler runs on click.
  public final int variant;
  public final ChangeDeliveryOptionCCViewHolder holder;
  public final EditShippingDeliveryOptionCC editOption;

  public ChangeDeliveryOptionCcClickListener(
      ChangeDeliveryOptionCCViewHolder changeDeliveryOptionCCViewHolder,
      EditShippingDeliveryOptionCC editShippingDeliveryOptionCC) {
    // 2 matches no case in onClick, so it reaches onCcOptionEdit.
    this.variant = 2;
    this.holder = changeDeliveryOptionCCViewHolder;
    this.editOption = editShippingDeliveryOptionCC;
  }

  public ChangeDeliveryOptionCcClickListener(
      EditShippingDeliveryOptionCC editShippingDeliveryOptionCC,
      ChangeDeliveryOptionCCViewHolder changeDeliveryOptionCCViewHolder,
      int i) {
    this.variant = i;
    this.editOption = editShippingDeliveryOptionCC;
    this.holder = changeDeliveryOptionCCViewHolder;
  }

  @Override
  public final void onClick(View view) {
    // 0 and 1 have explicit cases; any other value, such as 2 from the two-argument constructor,
    // goes to onCcOptionEdit.
    switch (this.variant) {
      case 0:
        ChangeDeliveryOptionCCViewHolder.onCcOptionClick(this.holder, this.editOption, view);
        return;
      case 1:
        ChangeDeliveryOptionCCViewHolder.onCcOptionSelect(this.holder, this.editOption, view);
        return;
      default:
        ChangeDeliveryOptionCCViewHolder.onCcOptionEdit(this.holder, this.editOption, view);
        return;
    }
  }
}
