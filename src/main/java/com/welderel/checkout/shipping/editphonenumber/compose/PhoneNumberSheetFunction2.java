/*
 * Shares one Function2 class between two composable bodies. Each gets two captured objects, a
 * boolean and two ints, plus the Composer and Integer given to invoke. Index 0 treats first and
 * second as a Function0 and an EditPhoneNumberViewModel for the accept button. Any other index
 * treats them as a StoreMapCCFragment and a Modifier for the continue button.
 */
package com.welderel.checkout.shipping.editphonenumber.compose;

import app.base.viewmodel.Modifier;

import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel;
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/** Runs one of two composable lambda bodies, chosen by {@code index}. */
public final class PhoneNumberSheetFunction2 implements Function2 {
  public final int index;

  public final Object first;

  public final Object second;

  public final boolean flag;

  public final int flagOne;

  public final int flagTwo;

  public PhoneNumberSheetFunction2(Object first, Object second, boolean flag,
                                   int flagOne, int flagTwo, int index) {
    this.index = index;
    this.first = first;
    this.second = second;
    this.flag = flag;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (index) {
      case 0:
      return SheetContentKt.onAcceptButtonRecompose((Function0) first, (EditPhoneNumberViewModel) second, flag, flagOne, flagTwo, (Composer) p0, (Integer) p1);
      // Because first and second are untyped, the caller must pair them with the right index. A
      // mismatch throws ClassCastException only when invoke runs, not at construction.
      default:
      return StoreMapCCFragment.onContinueButtonContent((StoreMapCCFragment) first, (Modifier) second, flag, flagOne, flagTwo, (Composer) p0, (Integer) p1);
    }
  }
}
