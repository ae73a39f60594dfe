/*
 * Re-runs one of two list-based composables with the captured list, flag and changed value, plus a
 * Composer and an Integer supplied at call time. The constructor chosen sets the kind: boolean
 * first gives kind 0, the incompatible cart items list, and list first gives kind 1, the cards
 * list content.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import com.welderel.checkout.payment.ui.compose.options_list_fragment.CardsListKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BottomSheetCardsFunction2 implements Function2 {
  public final int kind;

  public final List list;

  public final boolean flag;

  public final int changed;

  public BottomSheetCardsFunction2(boolean z, List list, int i) {
    this.kind = 0;
    this.flag = z;
    this.list = list;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    Composer composer = (Composer) obj;
    // Unboxing throws a NullPointerException if the Integer argument is null.
    int intValue = (Integer) obj2;
    switch (kind) {
      case 0:
        return PuntosIncompatibleCartListBottomSheetKt.recomposeIncompatibleCartItems(this.list, this.flag, this.changed, composer, intValue);
      default:
        return CardsListKt.recomposeCardsListContent(this.list, this.flag, this.changed, composer, intValue);
    }
  }

  public BottomSheetCardsFunction2(List list, boolean z, int i) {
    this.kind = 1;
    this.list = list;
    this.flag = z;
    this.changed = i;
  }
}
