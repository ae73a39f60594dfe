/*
 * Declares the injector for PaymentOptionsListFragmentV2Subcomponent. Its Factory creates an
 * AndroidInjector for a given object, and the abstract bindAndroidInjectorFactory presents that
 * Factory as the general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate PaymentOptionsListFragmentV2Subcomponent
 */
public abstract class PaymentFragmentModule_BindPaymentOptionsListFragmentV2 {
  /**
   * The private constructor with the abstract modifier keeps this class from ever being
   * instantiated elsewhere.
   */
  private PaymentFragmentModule_BindPaymentOptionsListFragmentV2() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      PaymentOptionsListFragmentV2Subcomponent.Factory builder);

  @FragmentScoped
  public interface PaymentOptionsListFragmentV2Subcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
