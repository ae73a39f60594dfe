package com.solvelia.ui.forgotpassword.bottomsheet;

import app.di3.AndroidInjectorFactory;
import app.di3.AndroidInjector;

/**
 * The private constructor and abstract method mean this class is never instantiated. It only ties
 * the fragment binding to its subcomponent factory.
 */
public abstract class PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment {
  private PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment() {
  }

  public abstract AndroidInjectorFactory bindAndroidInjectorFactory(
      PasswordRecoveryBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Typed on Object, so inject and create accept any instance without a cast.
   */
  public interface PasswordRecoveryBottomSheetFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjectorFactory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
