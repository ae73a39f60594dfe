package com.welderel.checkout.payment.daggerModule;

import app.di3.AndroidInjectorFactory;
import app.di3.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate PseWebViewFragmentSubcomponent
 */
public abstract class PaymentFragmentModule_BindPseWebViewFragment {
  /**
   * Private constructor: only the abstract binding below is used, never an instance.
   */
  private PaymentFragmentModule_BindPseWebViewFragment() {
  }

  /**
   * Binds the subcomponent Factory as the injector factory for this web view fragment.
   */
  public abstract AndroidInjectorFactory bindAndroidInjectorFactory(
      PseWebViewFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface PseWebViewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjectorFactory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
