/*
 * Holds only a kind code and, when invoked, returns the result of one of four placeholder actions.
 * Kinds 0 and 1 use the Cmr points dialog singletons, kind 2 uses the checkout view, and every
 * other value takes the default branch.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose;

import kotlin.jvm.functions.Function0;

public final class EmptyActionFunction0 implements Function0 {
  public final int kind;

  public EmptyActionFunction0(int i) {
    this.kind = i;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return ComposableSingletons$CmrPointsDialogKt$1.emptyAction();
      case 1:
        return ComposableSingletons$CmrPointsDialogKt$1.emptyNestedAction();
      case 2:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.emptyCallback();
      default:
        return OnePageCheckoutViewKt$OnePageCheckoutView$5.emptyAction();
    }
  }
}
