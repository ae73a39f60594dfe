/*
 * Declares the injector for CmrPuntosSplitV2Subcomponent. The nested Factory yields an
 * AndroidInjector for a supplied object, and bindAndroidInjectorFactory exposes it as the general
 * AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate CmrPuntosSplitV2Subcomponent
 */
public abstract class PaymentFragmentModule_BindCmrPuntosSplitV2 {
  private PaymentFragmentModule_BindCmrPuntosSplitV2() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      CmrPuntosSplitV2Subcomponent.Factory builder);

  @FragmentScoped
  public interface CmrPuntosSplitV2Subcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      /**
       * Receives the object to be injected and returns an injector bound to that object.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
