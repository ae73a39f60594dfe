/*
 * Puts five no-argument lambda bodies from the sheet content files behind one Function0, each
 * called with the same captured callback, coroutine scope and AddGiftCardBottomSheetSubcomponent
 * value. The index selects the body: cancel button, edit button, out-of-coverage navigation, map
 * navigation, or, for any other value, the out-of-coverage sheet content. The two constructors set
 * identical fields and differ only in parameter order.
 */
package com.welderel.checkout.shipping.editphonenumber.compose;

import kotlinx.coroutines.CoroutineScope;

import com.solvelia.addressv2.addressoutofcoverage.presentation.composable.SheetContentForOutofCoverageKt;

import kotlin.jvm.functions.Function0;

import bottomsheet.AddGiftCardBottomSheetSubcomponent;

/** Runs one of several no-argument lambda bodies, chosen by {@code index}. */
public final class OutOfCoverageSheetThunk implements Function0 {
  public final int index;

  public final Function0 callback;

  public final CoroutineScope state;

  public final AddGiftCardBottomSheetSubcomponent modifier;

  public OutOfCoverageSheetThunk(Function0 callback, CoroutineScope state,
                                 AddGiftCardBottomSheetSubcomponent modifier,
                                 int index) {
    this.index = index;
    this.callback = callback;
    this.state = state;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke() {
    // Only the index decides the branch. Values outside 0 to 3 fall through to the default, so an
    // unexpected index runs the out-of-coverage sheet content lambda instead of failing.
    switch (index) {
      case 0:
      return SheetContentKt.CancelButtonContent$lambda$9$lambda$0(callback, state, modifier);
      case 1:
      return SheetContentKt.EditButtonContent$lambda$16$lambda$5(callback, state, modifier);
      case 2:
      return SheetContentForOutofCoverageKt.ButtonClickNavigationContentOutOfCoverage$lambda$17$lambda$6(callback, state, modifier);
      case 3:
      return SheetContentForOutofCoverageKt.MapNavigationButtonContentOutOfCoverage$lambda$29$lambda$10(callback, state, modifier);
      default:
      return SheetContentForOutofCoverageKt.SheetContentOutOfCoverage$lambda$35$lambda$34(callback, state, modifier);
    }
  }

  /** Same as the other constructor, with the scope given before the callback. */
  public OutOfCoverageSheetThunk(CoroutineScope state, Function0 callback,
                                 AddGiftCardBottomSheetSubcomponent modifier,
                                 int index) {
    this.index = index;
    this.state = state;
    this.callback = callback;
    this.modifier = modifier;
  }
}
