/*
 * Re-runs either the checkout bottom sheet or the shipping view with a captured modifier, text,
 * action, flag and two int values, plus the Composer and Integer given at call time. The
 * constructor overload decides which one runs. The overload taking Function0 before the boolean
 * sets kind 1 for the shipping view, and the overload taking the boolean first sets kind 0 for the
 * bottom sheet.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import app.base.viewmodel.Modifier;

import com.welderel.checkout.onepagecheckout.shippingcomponent.ShippingViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BottomSheetSwitchFunction2 implements Function2 {
  public final int kind;

  public final Modifier modifier;

  public final String text;

  public final Function0 action;

  public final boolean flag;

  public final int changed;

  public final int defaults;

  public BottomSheetSwitchFunction2(Modifier modifier, String str, Function0 function0, boolean z, int i, int i2) {
    this.kind = 1;
    this.modifier = modifier;
    this.text = str;
    this.action = function0;
    this.flag = z;
    this.changed = i;
    this.defaults = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        // Both branches pass the fields in one order, so the constructor used is the only thing
        // that selects the composable.
        return CheckoutBottomSheetDialogKt.recomposeCheckoutBottomSheet(this.modifier, this.text, this.action, this.flag, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
      default:
        return ShippingViewKt.recomposeShippingView(this.modifier, this.text, this.action, this.flag, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
  }

  public BottomSheetSwitchFunction2(Modifier modifier, String str, boolean z, Function0 function0, int i, int i2) {
    this.kind = 0;
    this.modifier = modifier;
    this.text = str;
    this.flag = z;
    this.action = function0;
    this.changed = i;
    this.defaults = i2;
  }
}
