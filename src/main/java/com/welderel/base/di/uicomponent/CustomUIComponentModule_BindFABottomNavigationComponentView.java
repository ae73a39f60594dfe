package com.welderel.base.di.uicomponent;

import Ml.a_2;
import Ml.b;

public abstract class CustomUIComponentModule_BindFABottomNavigationComponentView {
  /**
   * The private constructor means no code outside this class can instantiate or subclass it.
   */
  private CustomUIComponentModule_BindFABottomNavigationComponentView() {}

  public abstract a_2 bindAndroidInjectorFactory(
      BaseFABottomNavigationViewSubcomponent.Factory factory);

  public interface BaseFABottomNavigationViewSubcomponent
      extends b {

    /**
     * inject takes Object, so the compiler never restricts what is passed.
     */
    @Override
    void inject(Object instance);

    interface Factory
        extends a_2 {
      @Override
      b create(Object instance);
    }
  }
}
