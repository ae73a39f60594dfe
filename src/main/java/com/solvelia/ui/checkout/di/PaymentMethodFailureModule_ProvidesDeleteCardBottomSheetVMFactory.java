/*
 * Supplies MyCardsCustomBottomSheetVM instances by calling the stored module's
 * providesDeleteCardBottomSheetVM, which takes no arguments. get() and the static helper share one
 * path that rejects a null view model.
 */
package com.solvelia.ui.checkout.di;

import dagger.internal.Factory;

import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsCustomBottomSheetVM;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodFailureModule_ProvidesDeleteCardBottomSheetVMFactory implements Factory<MyCardsCustomBottomSheetVM> {
  private final PaymentMethodFailureModule module;

  public PaymentMethodFailureModule_ProvidesDeleteCardBottomSheetVMFactory(
      PaymentMethodFailureModule module) {
    this.module = module;
  }

  @Override
  public MyCardsCustomBottomSheetVM get() {
    // Not cached; every call asks the module again.
    return providesDeleteCardBottomSheetVM(module);
  }

  public static PaymentMethodFailureModule_ProvidesDeleteCardBottomSheetVMFactory create(
      PaymentMethodFailureModule module) {
    return new PaymentMethodFailureModule_ProvidesDeleteCardBottomSheetVMFactory(module);
  }

  public static MyCardsCustomBottomSheetVM providesDeleteCardBottomSheetVM(
      PaymentMethodFailureModule instance) {
    MyCardsCustomBottomSheetVM vm = instance.providesDeleteCardBottomSheetVM();
    // A null result from the module throws NullPointerException here.
    Preconditions.checkNotNull(vm);
    return vm;
  }
}
