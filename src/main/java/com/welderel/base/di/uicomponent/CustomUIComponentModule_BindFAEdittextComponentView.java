package com.welderel.base.di.uicomponent;

import Ml.a_2;
import Ml.b;

public abstract class CustomUIComponentModule_BindFAEdittextComponentView {
  /**
   * The private constructor keeps code outside this class from instantiating or extending it.
   */
  private CustomUIComponentModule_BindFAEdittextComponentView() {}

  public abstract a_2 bindAndroidInjectorFactory(
      BaseFAEditTextSubcomponent.Factory factory);

  public interface BaseFAEditTextSubcomponent
      extends b {

    /**
     * inject takes Object, so any argument type compiles here.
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
