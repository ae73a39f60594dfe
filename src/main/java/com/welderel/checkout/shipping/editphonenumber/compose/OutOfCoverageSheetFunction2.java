/*
 * Lets one Function2 class stand for three composable lambda bodies that share the same captured
 * values: a callback, a coroutine scope, an AddGiftCardBottomSheetSubcomponent value and two ints.
 * invoke receives the Composer and an Integer and forwards them, with the captured values, to the
 * body chosen by index.
 */
package com.welderel.checkout.shipping.editphonenumber.compose;

import kotlinx.coroutines.CoroutineScope;

import com.solvelia.addressv2.addressoutofcoverage.presentation.composable.SheetContentForOutofCoverageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import bottomsheet.AddGiftCardBottomSheetSubcomponent;

/** Runs one of several composable lambda bodies, chosen by {@code index}. */
public final class OutOfCoverageSheetFunction2 implements Function2 {
  public final int index;

  public final Function0 callback;

  public final CoroutineScope state;

  public final AddGiftCardBottomSheetSubcomponent modifier;

  public final int flagOne;

  public final int flagTwo;

  public OutOfCoverageSheetFunction2(Function0 callback, CoroutineScope state,
                                     AddGiftCardBottomSheetSubcomponent modifier,
                                     int flagOne, int flagTwo, int index) {
    this.index = index;
    this.callback = callback;
    this.state = state;
    this.modifier = modifier;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // p0 and p1 are cast to Composer and Integer, so they must arrive in that order. Any index
    // above 1 takes the default branch.
    switch (index) {
      case 0:
      return SheetContentKt.SheetContent$lambda$14$lambda$1(callback, state, modifier, flagOne, flagTwo, (Composer) p0, (Integer) p1);
      case 1:
      return SheetContentForOutofCoverageKt.ButtonClickNavigationContentOutOfCoverage$lambda$19(callback, state, modifier, flagOne, flagTwo, (Composer) p0, (Integer) p1);
      default:
      return SheetContentForOutofCoverageKt.MapNavigationButtonContentOutOfCoverage$lambda$31(callback, state, modifier, flagOne, flagTwo, (Composer) p0, (Integer) p1);
    }
  }
}
