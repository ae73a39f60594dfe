/*
 * Exposes measureHalfWidthLayout from the bank validation bottom sheet as a three-argument
 * function, casting its inputs to MeasureScope, Measurable and Constraints in that order.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet;

import layout.Measurable;
import compose.ui.internal.MeasureScope;

import unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class BottomSheetFunction3 implements Function3 {
  @Override // kotlin.jvm.functions.Function3
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    return PuntosBankValidationBottomSheetKt$PuntosBankValidationBottomSheet$1.measureHalfWidthLayout((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
  }
}
