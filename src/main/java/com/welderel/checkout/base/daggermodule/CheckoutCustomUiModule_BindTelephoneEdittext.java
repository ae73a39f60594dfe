package com.welderel.checkout.base.daggermodule;

import b30.b_2;

/**
 * Holds only the abstract binding method. The private constructor stops it being created or
 * extended from outside.
 */
public abstract class CheckoutCustomUiModule_BindTelephoneEdittext {
  private CheckoutCustomUiModule_BindTelephoneEdittext() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(TelephoneEditTextViewSubcomponent.Factory builder);

  public interface TelephoneEditTextViewSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
