/*
 * Declares an AndroidInjector subcomponent for BaseFABottomNavigationView injection and binds its
 * Factory as an AndroidInjector.Factory.
 */
package com.welderel.base.di.uicomponent;

import dagger.android.AndroidInjector;

public abstract class CustomUIComponentModule_BindFABottomNavigationComponentView {
  private CustomUIComponentModule_BindFABottomNavigationComponentView() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BaseFABottomNavigationViewSubcomponent.Factory factory);

  /**
   * Because AndroidInjector is used raw, inject and create accept any Object, and no type is
   * checked here.
   */
  public interface BaseFABottomNavigationViewSubcomponent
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
