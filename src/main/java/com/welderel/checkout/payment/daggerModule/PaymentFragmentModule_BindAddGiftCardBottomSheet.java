/*
 * Declares the injector for AddGiftCardBottomSheetSubcomponent. Its Factory creates an
 * AndroidInjector for a given object, and the abstract bindAndroidInjectorFactory presents that
 * Factory as the general AndroidInjector.Factory.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate AddGiftCardBottomSheetSubcomponent
 */
public abstract class PaymentFragmentModule_BindAddGiftCardBottomSheet {
  private PaymentFragmentModule_BindAddGiftCardBottomSheet() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      AddGiftCardBottomSheetSubcomponent.Factory builder);

  @FragmentScoped
  public interface AddGiftCardBottomSheetSubcomponent extends AndroidInjector {
    /**
     * Accepts any Object, so nothing here checks at compile time that the right kind of instance
     * is passed.
     */
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
