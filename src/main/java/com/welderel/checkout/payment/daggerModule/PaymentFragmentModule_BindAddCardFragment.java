/*
 * Declares the injector for AddCardFragmentSubcomponent. Its nested Factory creates an
 * AndroidInjector for a given object, and the abstract bindAndroidInjectorFactory exposes that
 * Factory as the general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate AddCardFragmentSubcomponent
 */
public abstract class PaymentFragmentModule_BindAddCardFragment {
  /**
   * Private and abstract, so the class cannot be instantiated elsewhere; it only carries
   * declarations.
   */
  private PaymentFragmentModule_BindAddCardFragment() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      AddCardFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface AddCardFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
