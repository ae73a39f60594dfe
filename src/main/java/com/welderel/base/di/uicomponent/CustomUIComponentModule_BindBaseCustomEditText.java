/*
 * Declares an AndroidInjector subcomponent for BaseCustomEditText injection, plus a method that
 * binds its Factory as an AndroidInjector.Factory.
 */
package com.welderel.base.di.uicomponent;

import dagger.android.AndroidInjector;

public abstract class CustomUIComponentModule_BindBaseCustomEditText {
  /**
   * The constructor is private, so no code outside the class can subclass it.
   */
  private CustomUIComponentModule_BindBaseCustomEditText() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BaseCustomEditTextSubcomponent.Factory factory);

  public interface BaseCustomEditTextSubcomponent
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
