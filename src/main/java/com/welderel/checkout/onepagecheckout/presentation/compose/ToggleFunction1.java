/*
 * Turns a Boolean argument into a checked-change call, routed by kind: 0 goes to the first
 * checkout view handler and anything else goes to the other.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose;

import kotlin.jvm.functions.Function1;

public final class ToggleFunction1 implements Function1 {
  public final int kind;

  public ToggleFunction1(int i) {
    this.kind = i;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int kind = this.kind;
    // Unboxing means a null argument throws a NullPointerException here.
    boolean z = (Boolean) obj;
    switch (kind) {
      case 0:
        return OnePageCheckoutViewKt$OnePageCheckoutView$1.onCheckedChange(z);
      default:
        return OnePageCheckoutViewKt$OnePageCheckoutView$5.onCheckedChange(z);
    }
  }
}
