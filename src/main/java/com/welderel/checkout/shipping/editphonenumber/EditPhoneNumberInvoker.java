/*
 * Puts several no-argument actions behind one Function0 so they can be passed around as callbacks.
 * Indices 0 to 2 act on the fragment's sheet content, index 3 supplies the fragment's view-model
 * factory, and any other index runs the view model's loadCatalystConfigData lambda.
 */
package com.welderel.checkout.shipping.editphonenumber;

import kotlin.jvm.functions.Function0;

/** Runs one of several no-argument lambda bodies, chosen by {@code index}. */
public final class EditPhoneNumberInvoker implements Function0 {
  public final int index;

  public final Object target;

  public EditPhoneNumberInvoker(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
      return EditPhoneNumberBottomSheetFragment$Content$1.dismissSheet((EditPhoneNumberBottomSheetFragment) this.target);
      case 1:
      return EditPhoneNumberBottomSheetFragment$Content$1.submitPhoneNumber((EditPhoneNumberBottomSheetFragment) this.target);
      case 2:
      return EditPhoneNumberBottomSheetFragment$Content$1.closeSheet((EditPhoneNumberBottomSheetFragment) this.target);
      case 3:
      return EditPhoneNumberBottomSheetFragment.getFragmentViewModelFactory$lambda$0((EditPhoneNumberBottomSheetFragment) this.target);
      // The target must match the cast its index uses: a fragment for 0 to 3 and the view model
      // otherwise. A mismatch throws ClassCastException only when invoke runs.
      default:
      return EditPhoneNumberViewModel.loadCatalystConfigData$lambda$2((EditPhoneNumberViewModel) this.target);
    }
  }
}
