/*
 * Declares a subcomponent whose factory creates an AndroidInjector for a given instance. It also
 * declares an abstract binding that exposes that factory as an AndroidInjector.Factory, and the
 * private constructor stops the holder class from being instantiated.
 */
package com.welderel.checkout.base.daggermodule;

import dagger.android.AndroidInjector;

public abstract class CheckoutCustomUiModule_BindOrangeOutlineIconedLayout {
  private CheckoutCustomUiModule_BindOrangeOutlineIconedLayout() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrangeOutlineIconedLayoutSubcomponent.Factory builder);

  public interface OrangeOutlineIconedLayoutSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
