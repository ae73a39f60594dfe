/*
 * Routes a single argument by kind. Kind 0 casts it to a String for the option click in the store
 * options sheet, and any other kind casts it to an OnePageStore for the store selection click.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore;

import kotlin.jvm.functions.Function1;

public final class BottomSheetSwitchFunction1 implements Function1 {
  public final int kind;

  public BottomSheetSwitchFunction1(int i) {
    this.kind = i;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return ComposableSingletons$OnePageStoreOptionsBottomSheetViewKt$1.onOptionClick((String) obj);
      default:
        return ComposableSingletons$StoreSelectionViewKt$1.onStoreClick((OnePageStore) obj);
    }
  }
}
