/*
 * Declares a BaseFAEditText AndroidInjector subcomponent and binds its Factory to
 * AndroidInjector.Factory.
 */
package com.welderel.base.di.uicomponent;

import dagger.android.AndroidInjector;

public abstract class CustomUIComponentModule_BindFAEdittextComponentView {
  private CustomUIComponentModule_BindFAEdittextComponentView() {}

  /**
   * Takes the subcomponent's Factory and exposes it under the general AndroidInjector.Factory
   * type, so callers see only the general type.
   */
  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BaseFAEditTextSubcomponent.Factory factory);

  public interface BaseFAEditTextSubcomponent
      extends AndroidInjector {

    @Override
    void inject(Object instance);

    interface Factory
        extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
