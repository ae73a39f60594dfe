/*
 * Routes a text field's editor action to one of two screens. Code 0 sends it to the address
 * autocomplete fragment's search handler, and any other code sends it to the refine-address
 * activity's handler. The view, action id and key event pass through unchanged, and the handler's
 * boolean is returned.
 */
package com.welderel.checkout.shipping.address.autocomplete;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity;

public final class AddressEditorActionListener implements TextView.OnEditorActionListener {
  public final int type;

  /**
   * Held as Object because it may be either screen. The cast in onEditorAction throws if the
   * target does not match the type code.
   */
  public final Object target;

  public AddressEditorActionListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    switch (this.type) {
      case 0:
        return AddressAutoCompleteFragment.onSearchEditorAction((AddressAutoCompleteFragment) this.target, textView, actionId, keyEvent);
      default:
        return RefineAddressActivity.onRefineEditorAction((RefineAddressActivity) this.target, textView, actionId, keyEvent);
    }
  }
}
