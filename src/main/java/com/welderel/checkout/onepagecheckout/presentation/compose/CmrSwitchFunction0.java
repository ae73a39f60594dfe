/*
 * Wraps one of several no-argument click handlers in a single Function0, choosing the handler by
 * the kind code fixed at construction and passing it the stored action. Kinds 0 to 2 go to the Cmr
 * points dialog handlers and kinds 3 to 6 go to the one-page checkout view callbacks. Any other
 * value, such as 7 or -1, falls through to the points info click.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose;

import kotlin.jvm.functions.Function0;

public final class CmrSwitchFunction0 implements Function0 {
  public final int kind;

  public final Function0 action;

  public CmrSwitchFunction0(int i, Function0 function0) {
    this.kind = i;
    this.action = function0;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return CmrPointsDialogKt$CmrPointsDialog$2.onCloseClick(this.action);
      case 1:
        return CmrPointsDialogKt$CmrPointsDialog$2.onNestedActionClick(this.action);
      case 2:
        return CmrPointsDialogKt$CmrPointsDialog$2.onActionClick(this.action);
      case 3:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.runCallback(this.action);
      case 4:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.runInnerCallback(this.action);
      case 5:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.runDismissCallback(this.action);
      case 6:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.runCloseCallback(this.action);
      default:
        return CmrPointsDialogKt.onCmrPointsInfoClick(this.action);
    }
  }
}
