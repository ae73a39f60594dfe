/*
 * Declares a BaseFATextView AndroidInjector subcomponent whose Factory is exposed as an
 * AndroidInjector.Factory.
 */
package com.welderel.base.di.uicomponent;

import dagger.android.AndroidInjector;

public abstract class CustomUIComponentModule_BindFATextViewComponentView {
  private CustomUIComponentModule_BindFATextViewComponentView() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BaseFATextViewSubcomponent.Factory factory);

  public interface BaseFATextViewSubcomponent
      extends AndroidInjector {

    @Override
    void inject(Object instance);

    interface Factory
        extends AndroidInjector.Factory {
      /**
       * create takes any Object and returns a raw AndroidInjector for it; inject also accepts any
       * Object.
       */
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
