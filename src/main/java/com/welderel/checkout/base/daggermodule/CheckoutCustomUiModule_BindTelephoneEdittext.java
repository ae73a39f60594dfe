/*
 * Declares a subcomponent whose Factory creates an AndroidInjector for an instance. The abstract
 * method binds that factory as an AndroidInjector.Factory, and the private constructor blocks
 * instantiation.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.android.AndroidInjector;

public abstract class CheckoutCustomUiModule_BindTelephoneEdittext {
  private CheckoutCustomUiModule_BindTelephoneEdittext() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TelephoneEditTextViewSubcomponent.Factory builder);

  public interface TelephoneEditTextViewSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
