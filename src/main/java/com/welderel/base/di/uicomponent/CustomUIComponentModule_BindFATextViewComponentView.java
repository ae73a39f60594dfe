package com.welderel.base.di.uicomponent;

import Ml.a_2;
import Ml.b;

public abstract class CustomUIComponentModule_BindFATextViewComponentView {
  /**
   * The private constructor blocks instantiation or subclassing from outside this class.
   */
  private CustomUIComponentModule_BindFATextViewComponentView() {}

  public abstract a_2 bindAndroidInjectorFactory(
      BaseFATextViewSubcomponent.Factory factory);

  public interface BaseFATextViewSubcomponent
      extends b {

    /**
     * inject takes Object, so no compile-time type limit applies.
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
