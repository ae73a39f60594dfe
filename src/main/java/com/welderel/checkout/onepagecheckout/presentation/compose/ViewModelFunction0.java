/*
 * Stores one untyped value and a kind code, and casts the value only when invoked. Kinds 0 and 1
 * expect an OnePageCheckoutViewModel to notify or refresh, and any other kind expects a
 * MutableState for the bottom sheet effect.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose;

import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ViewModelFunction0 implements Function0 {
  public final int kind;

  /**
   * The real type of this value must match the kind, or invoke throws a ClassCastException.
   */
  public final Object value;

  public ViewModelFunction0(Object obj, int i) {
    this.kind = i;
    this.value = obj;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.notifyViewModel((OnePageCheckoutViewModel) this.value);
      case 1:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.refreshViewModel((OnePageCheckoutViewModel) this.value);
      default:
        return OnePageCheckoutViewKt.onBottomSheetEffect((MutableState) this.value);
    }
  }
}
