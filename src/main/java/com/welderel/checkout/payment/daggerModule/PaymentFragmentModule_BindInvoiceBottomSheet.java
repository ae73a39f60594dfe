/*
 * Declares the injector for InvoiceBottomSheetSubcomponent. Its Factory creates an AndroidInjector
 * for a given object, and the abstract bindAndroidInjectorFactory presents that Factory as the
 * general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate InvoiceBottomSheetSubcomponent
 */
public abstract class PaymentFragmentModule_BindInvoiceBottomSheet {
  /**
   * Private and abstract, so the class cannot be instantiated outside itself; it exists only for
   * its declarations.
   */
  private PaymentFragmentModule_BindInvoiceBottomSheet() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      InvoiceBottomSheetSubcomponent.Factory builder);

  @FragmentScoped
  public interface InvoiceBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
