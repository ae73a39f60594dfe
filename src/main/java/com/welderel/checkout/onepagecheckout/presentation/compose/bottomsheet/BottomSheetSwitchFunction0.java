/*
 * Passes a stored action to one of four bottom sheet click handlers picked by kind. Kind 0 is the
 * footer click, 1 and 2 are the dialog's primary and secondary buttons, and any other value is the
 * dismiss request. The handler receives the action; this class never calls it directly.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class BottomSheetSwitchFunction0 implements Function0 {
  public final int kind;

  public final Function0 action;

  public BottomSheetSwitchFunction0(int i, Function0 function0) {
    this.kind = i;
    this.action = function0;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return BottomSheetFooterViewKt.onFooterClick(this.action);
      case 1:
        return CheckoutBottomSheetDialogKt.onPrimaryButtonClick(this.action);
      case 2:
        return CheckoutBottomSheetDialogKt.onSecondaryButtonClick(this.action);
      default:
        return CheckoutBottomSheetDialogKt.onDismissRequest(this.action);
    }
  }
}
