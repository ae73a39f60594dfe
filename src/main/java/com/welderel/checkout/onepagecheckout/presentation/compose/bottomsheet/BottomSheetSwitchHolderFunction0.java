/*
 * Pairs a callback with a MutableState and, on invoke, hands both to a store options sheet handler
 * chosen by kind. Kind 0 casts the callback to Function2 for confirming a selection, and any other
 * kind casts it to Function1 for selecting a store. A callback of the wrong arity for its kind
 * fails with a ClassCastException.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class BottomSheetSwitchHolderFunction0 implements Function0 {
  public final int kind;

  public final Function function;

  public final MutableState state;

  public BottomSheetSwitchHolderFunction0(Function function, MutableState mutableState, int i) {
    this.kind = i;
    this.function = function;
    this.state = mutableState;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return OnePageStoreOptionsBottomSheetViewKt$OnePageStoreOptionsBottomSheetView$1.onConfirmSelection((Function2) this.function, this.state);
      default:
        return OnePageStoreOptionsBottomSheetViewKt$OnePageStoreOptionsBottomSheetView$1$1$2$1$2.onStoreSelected((Function1) this.function, this.state);
    }
  }
}
