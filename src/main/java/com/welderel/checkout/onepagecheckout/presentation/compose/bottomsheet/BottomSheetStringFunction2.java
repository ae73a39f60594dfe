/*
 * Forwards two String arguments, in order, to the store options sheet's onOptionSelected;
 * arguments that are not Strings fail the cast.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import kotlin.jvm.functions.Function2;

public final class BottomSheetStringFunction2 implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    return ComposableSingletons$OnePageStoreOptionsBottomSheetViewKt$1.onOptionSelected((String) obj, (String) obj2);
  }
}
