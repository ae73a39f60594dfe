/*
 * Declares the injector for GiftCardSplitPaymentFragmentV2Subcomponent. Its Factory creates an
 * AndroidInjector for a given object, and the abstract bindAndroidInjectorFactory exposes that
 * Factory as the general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate GiftCardSplitPaymentFragmentV2Subcomponent
 */
public abstract class PaymentFragmentModule_BindGiftCardSplitPaymentFragmentV2 {
  private PaymentFragmentModule_BindGiftCardSplitPaymentFragmentV2() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      GiftCardSplitPaymentFragmentV2Subcomponent.Factory builder);

  @FragmentScoped
  public interface GiftCardSplitPaymentFragmentV2Subcomponent extends AndroidInjector {
    /**
     * Typed as Object, so the kind of instance handed in is not checked at compile time.
     */
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
