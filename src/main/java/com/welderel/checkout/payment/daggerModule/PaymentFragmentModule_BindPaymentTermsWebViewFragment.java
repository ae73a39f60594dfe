/*
 * Declares the injector for PaymentTermsWebViewFragmentSubcomponent. A nested Factory builds an
 * AndroidInjector for a supplied object, and bindAndroidInjectorFactory maps that Factory to the
 * general AndroidInjector.Factory type.
 */
package com.welderel.checkout.payment.daggerModule;

import dagger.android.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate PaymentTermsWebViewFragmentSubcomponent
 */
public abstract class PaymentFragmentModule_BindPaymentTermsWebViewFragment {
  private PaymentFragmentModule_BindPaymentTermsWebViewFragment() {
  }

  /**
   * The parameter is the subcomponent-specific Factory; the return type is the general one, so the
   * method only widens its type.
   */
  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      PaymentTermsWebViewFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PaymentTermsWebViewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
