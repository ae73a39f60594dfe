/*
 * Re-runs either the store options sheet or the consents content with the same captured list,
 * callbacks, flag and changed value, plus the Composer and Integer given at call time. The
 * constructor fixes which one runs. The overload with Function1 second builds kind 1 for consents,
 * and the overload with the boolean second builds kind 0 for store options.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import com.welderel.checkout.payment.ui.compose.consents.ConsentsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BottomSheetListFunction2 implements Function2 {
  public final int kind;

  public final List list;

  public final Function1 function1;

  public final Function2 function2;

  public final boolean flag;

  public final Function0 function0;

  public final int changed;

  public BottomSheetListFunction2(List list, Function1 function1, Function2 function2, boolean z, Function0 function0, int i) {
    this.kind = 1;
    this.list = list;
    this.function1 = function1;
    this.function2 = function2;
    this.flag = z;
    this.function0 = function0;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        // Both branches pass the fields in the same order, so only the constructor signature tells
        // the two apart, and swapping the overloads would route calls to the other composable.
        return OnePageStoreOptionsBottomSheetViewKt.recomposeStoreOptionsSheet(this.list, this.function1, this.function2, this.flag, this.function0, this.changed, (Composer) obj, (Integer) obj2);
      default:
        return ConsentsKt.consentsContent(this.list, this.function1, this.function2, this.flag, this.function0, this.changed, (Composer) obj, (Integer) obj2);
    }
  }

  public BottomSheetListFunction2(List list, boolean z, Function2 function2, Function1 function1, Function0 function0, int i) {
    this.kind = 0;
    this.list = list;
    this.flag = z;
    this.function2 = function2;
    this.function1 = function1;
    this.function0 = function0;
    this.changed = i;
  }
}
