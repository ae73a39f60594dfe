/*
 * Declares a subcomponent whose Factory creates an AndroidInjector for a given object. An abstract
 * method binds that factory as an untyped AndroidInjector.Factory.
 */
package com.solvelia.ui.forgotpassword.bottomsheet;

import dagger.android.AndroidInjector;

public abstract class PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment {
  /**
   * Being private, the constructor stops any outside class from creating this holder.
   */
  private PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment() {
  }

  public abstract dagger.android.AndroidInjector.Factory bindAndroidInjectorFactory(
      PasswordRecoveryBottomSheetFragmentSubcomponent.Factory builder);

  public interface PasswordRecoveryBottomSheetFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
