/*
 * Returns the result of one of five placeholder actions chosen by kind. Kind 0 is the footer view,
 * 1 the bottom sheet dialog, 2 the store options sheet, 3 the incompatible cart preview's action,
 * and any other value that preview's secondary action. It captures nothing but the kind.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class BottomSheetPreviewFunction0 implements Function0 {
  public final int kind;

  public BottomSheetPreviewFunction0(int i) {
    this.kind = i;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return ComposableSingletons$BottomSheetFooterViewKt$1.emptyAction();
      case 1:
        return ComposableSingletons$CheckoutBottomSheetDialogKt$2.emptyAction();
      case 2:
        return ComposableSingletons$OnePageStoreOptionsBottomSheetViewKt$1.emptyAction();
      case 3:
        return PuntosIncompatibleCartListBottomSheetKt$PuntosIncompatibleCartListBottomSheetPreview$1.emptyAction();
      default:
        return PuntosIncompatibleCartListBottomSheetKt$PuntosIncompatibleCartListBottomSheetPreview$1.emptySecondaryAction();
    }
  }
}
