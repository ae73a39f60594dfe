/*
 * Holds two no-argument bodies behind one Function0. Index 0 runs the phone text field lambda with
 * an EditPhoneNumberViewModel and a MutableState, and any other index runs the sheet content
 * lambda with a DetailsNavigator and a Function0.
 */
package com.welderel.checkout.shipping.editphonenumber.compose;

import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel;

import app.ui.nodes.DetailsNavigator;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/** Runs one of two no-argument lambda bodies, chosen by {@code index}. */
public final class PhoneNumberSheetThunk implements Function0 {
  public final int index;

  public final Object first;

  public final Object second;

  /**
   * Unlike the sibling wrappers, this constructor takes the index first; first and second are cast
   * only when invoke runs.
   */
  public PhoneNumberSheetThunk(int index, Object first, Object second) {
    this.index = index;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
      return PhoneNumberTextFieldKt$PhoneNumberTextField$1$1$1.invoke$lambda$1$lambda$0((EditPhoneNumberViewModel) first, (MutableState) second);
      default:
      return SheetContentKt.SheetContent$lambda$14$lambda$3((DetailsNavigator) first, (Function0) second);
    }
  }
}
