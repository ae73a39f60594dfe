/*
 * Declares the injector for OrderConfirmationFragmentSubcomponent. Its Factory creates an
 * AndroidInjector for a given object, and the abstract bindAndroidInjectorFactory exposes that
 * Factory as the general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate OrderConfirmationFragmentSubcomponent
 */
public abstract class PaymentFragmentModule_BindOrderConfirmationFragment {
  private PaymentFragmentModule_BindOrderConfirmationFragment() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      OrderConfirmationFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface OrderConfirmationFragmentSubcomponent extends AndroidInjector {
    /**
     * Accepts any Object, so the compiler does not check that the instance passed in is of the
     * expected kind.
     */
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
