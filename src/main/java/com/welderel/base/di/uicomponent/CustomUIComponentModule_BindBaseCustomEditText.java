package com.welderel.base.di.uicomponent;

import Ml.a_2;
import Ml.b;

public abstract class CustomUIComponentModule_BindBaseCustomEditText {
  /**
   * The private constructor means no code outside this class can instantiate or extend it.
   */
  private CustomUIComponentModule_BindBaseCustomEditText() {}

  public abstract a_2 bindAndroidInjectorFactory(
      BaseCustomEditTextSubcomponent.Factory factory);

  public interface BaseCustomEditTextSubcomponent
      extends b {

    /**
     * inject accepts Object, so no compile-time check limits its argument.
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
