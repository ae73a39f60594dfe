package com.welderel.checkout.payment.daggerModule;

import app.di3.AndroidInjectorFactory;
import app.di3.AndroidInjector;

import com.belnefen.zone.di.scope.FragmentScoped;

/**
 * This module is used to generate AddCardFragmentSubcomponent
 */
public abstract class PaymentFragmentModule_BindAddCardFragment {
  /**
   * Private constructor: the class only declares bindings and is never instantiated.
   */
  private PaymentFragmentModule_BindAddCardFragment() {
  }

  /**
   * Binds the subcomponent's Factory as the injector factory used for this fragment type.
   */
  public abstract AndroidInjectorFactory bindAndroidInjectorFactory(
      AddCardFragmentSubcomponent.Factory builder);

  @FragmentScoped
  public interface AddCardFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjectorFactory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
