/*
 * Declares the injector for PseWebViewFragmentSubcomponent. Its Factory creates an AndroidInjector
 * for a given object, and the abstract bindAndroidInjectorFactory exposes that Factory as the
 * general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate PseWebViewFragmentSubcomponent
 */
public abstract class PaymentFragmentModule_BindPseWebViewFragment {
  private PaymentFragmentModule_BindPseWebViewFragment() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      PseWebViewFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PseWebViewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      /**
       * Receives the instance that will be injected and returns the injector created for it.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
