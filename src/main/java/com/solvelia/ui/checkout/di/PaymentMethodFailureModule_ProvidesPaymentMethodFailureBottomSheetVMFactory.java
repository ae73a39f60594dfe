/*
 * Supplies PaymentMethodFailureBottomSheetVM instances through the stored module's no-argument
 * providesPaymentMethodFailureBottomSheetVM. get() and the static helper follow the same path, and
 * the helper refuses null, so callers never receive an empty view model.
 */
package com.solvelia.ui.checkout.di;

import dagger.internal.Factory;

import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureBottomSheetVM;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodFailureModule_ProvidesPaymentMethodFailureBottomSheetVMFactory implements Factory<PaymentMethodFailureBottomSheetVM> {
  private final PaymentMethodFailureModule module;

  public PaymentMethodFailureModule_ProvidesPaymentMethodFailureBottomSheetVMFactory(
      PaymentMethodFailureModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodFailureBottomSheetVM get() {
    // No instance is held, so each call reaches the module again.
    return providesPaymentMethodFailureBottomSheetVM(module);
  }

  public static PaymentMethodFailureModule_ProvidesPaymentMethodFailureBottomSheetVMFactory create(
      PaymentMethodFailureModule module) {
    return new PaymentMethodFailureModule_ProvidesPaymentMethodFailureBottomSheetVMFactory(module);
  }

  public static PaymentMethodFailureBottomSheetVM providesPaymentMethodFailureBottomSheetVM(
      PaymentMethodFailureModule instance) {
    PaymentMethodFailureBottomSheetVM vm = instance.providesPaymentMethodFailureBottomSheetVM();
    // Stops a null view model with a NullPointerException before it is returned.
    Preconditions.checkNotNull(vm);
    return vm;
  }
}
