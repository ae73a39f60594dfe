/*
 * Binds the fragment's subcomponent factory as an AndroidInjector.Factory so dagger-android can
 * inject the fragment through a nested subcomponent.
 */
package com.solvelia.ui.registration.successbottomsheet.di;

import dagger.android.AndroidInjector;

public abstract class RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment {
  /**
   * With a private constructor, no instance or outside subclass can exist.
   */
  private RegistrationSuccessBottomSheetFragmentProvider_BindingRegistrationSuccessBottomSheetFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      RegistrationSuccessBottomSheetFragmentSubcomponent.Factory factory);

  public interface RegistrationSuccessBottomSheetFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
